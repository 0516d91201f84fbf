package unnamed;

/** A route to show on the route screen: the target (a plan's Route) and its title. */
public final class RouteState {
    public static final RouteStateCompanion COMPANION = new RouteStateCompanion();

    public final Object route;
    public final String title;

    public RouteState(Object route, String title) {
        this.route = route;
        this.title = title;
    }
}
