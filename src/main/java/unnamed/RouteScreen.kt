package unnamed

/**
 * The route screen (GoalEditContent kind 2) for the route the navigator holds: its title, close
 * (back), close the route, and open the plan the replan was for.
 */
fun RouteRoute(nav: NavState, composer: Composer) {
    val navigator = nav.navigator
    val close = composer.remember(navigator) { NavAction(navigator, null) }
    val replan = CollectorUtils.collectAsState((nav.viewModel(NavState.REPLAN) as ScreenViewModel).stateFlow, composer).value as ScreenState?
    composer.startReplaceGroup(1160213350)
    GoalEditContent(navigator.route.value as RouteState?, navigator, replan, nav.goalEditor, close, 2.toByte()).invoke(null, composer, 0)
    composer.endReplaceGroup(false)
}
