package unnamed

/** The replan route for the plan the navigator holds. */
fun ReplanRoute(nav: NavState, composer: Composer) {
}

/** On a goal's route: opens the replan for that plan. */
fun ReplanButton(nav: NavState, composer: Composer) {
}
