package unnamed;

import kotlin.Unit;

/** Kind 1: opens the plan whose id it is given. */
public final class NavigatorCallback implements LambdaFunction {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorCallback(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        navigator.openGoal(id);
        return Unit.INSTANCE;
    }
}
