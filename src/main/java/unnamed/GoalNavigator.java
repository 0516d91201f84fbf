package unnamed;

import java.util.ArrayList;

/**
 * Where the user is: the current destination, the goal and route it shows, and the way back.
 * Composables read the states; the methods are what their clicks call.
 */
public class GoalNavigator {
    public static final String TODAY = "today";
    public static final String PLANS = "plans";
    public static final String GOALS = "goals";
    public static final String GOAL = "goal";
    public static final String NEW_GOAL = "new-goal";
    public static final String ROUTE = "route";
    public static final String REPLAN = "replan";

    public final ValueHolder destination;
    public final ValueHolder goalId;
    public final ValueHolder route;
    private final ArrayList<String> backStack = new ArrayList<>();

    public GoalNavigator(String start) {
        destination = new ValueHolder(start);
        goalId = new ValueHolder(null);
        route = new ValueHolder(null);
    }

    public final String current() {
        return (String) destination.getValue();
    }

    public final void navigate(String target) {
        if (!target.equals(current())) {
            backStack.add(current());
            destination.setValue(target);
        }
    }

    /** Does nothing when there is nowhere to go back to. */
    public final void back() {
        if (!backStack.isEmpty()) {
            destination.setValue(backStack.remove(backStack.size() - 1));
        }
    }

    public final void openNewGoal() {
        navigate(NEW_GOAL);
    }

    public final void openGoal(Object id) {
        goalId.setValue(id);
        navigate(GOAL);
    }

    public final void openRoute(RouteState state) {
        route.setValue(state);
        navigate(ROUTE);
    }

    public final void closeRoute() {
        route.setValue(null);
        if (ROUTE.equals(current())) {
            back();
        }
    }
}
