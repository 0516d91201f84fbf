package unnamed;

import kotlin.Unit;

/** A step card's actions: kind 0 the primary, kind 1 the secondary, handled by the screen's ScopeHandle. */
public final class StepAction implements Supplier {
    public final ScopeHandle scope;
    public final Goal goal;
    public final GoalStep step;
    public final byte kind;

    public StepAction(ScopeHandle scope, Goal goal, GoalStep step, byte kind) {
        this.scope = scope;
        this.goal = goal;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            scope.onStepPrimary(goal, step);
        } else {
            scope.onStepSecondary(goal, step);
        }
        return Unit.INSTANCE;
    }
}
