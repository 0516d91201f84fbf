package unnamed;

import kotlin.Unit;

/** Kind 2: opens the goal whose id it is given. */
public final class NavigatorAction implements LambdaFunction {
    public final GoalNavigator navigator;
    public final byte kind;

    public NavigatorAction(GoalNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object goalId) {
        navigator.openGoal(goalId);
        return Unit.INSTANCE;
    }
}
