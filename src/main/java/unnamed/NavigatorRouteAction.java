package unnamed;

import kotlin.Unit;

/** Kind 0: the route screen's action: closes the route and opens the plan it belongs to. */
public final class NavigatorRouteAction implements Supplier {
    public final GoalNavigator navigator;
    public final ScreenState state;
    public final ScopeHandle scope;
    public final byte kind;

    public NavigatorRouteAction(GoalNavigator navigator, ScreenState state, ScopeHandle scope, byte kind) {
        this.navigator = navigator;
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.closeRoute();
        if (state != null && state.plan != null) {
            navigator.openGoal(state.plan.id);
        }
        return Unit.INSTANCE;
    }
}
