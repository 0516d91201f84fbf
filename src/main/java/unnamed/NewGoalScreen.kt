package unnamed

/** The new-goal route: the sheet's top bar, whose close goes back. */
fun NewGoalRoute(nav: NavState, composer: Composer) {
    val navigator = nav.navigator
    NavScreens.NewGoalScreen(nav.viewModel(NavState.NEW_GOAL) as GoalViewModel, composer.remember(navigator) { NavAction(navigator, null) }, composer)
}
