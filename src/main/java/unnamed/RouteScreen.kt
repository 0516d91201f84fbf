package unnamed

/** The route screen (GoalEditContent kind 2) for the route the navigator holds. */
fun RouteRoute(nav: NavState, composer: Composer) {
}
