package unnamed;

/** Handles a step card's two actions for the goal screen that shows it. */
public interface ScopeHandle {
    void onStepPrimary(Goal goal, GoalStep step);

    void onStepSecondary(Goal goal, GoalStep step);
}
