package unnamed

/** The Today route. */
fun TodayRoute(nav: NavState, composer: Composer) {
    NavScreens.TodayScreen(nav.viewModel(NavState.TODAY), composer)
}
