package unnamed

import com.selbenor.app.R

/**
 * The Today route: the new-goal button, the refresh action (SwitchTask kind 0), what the state
 * tells (loading, load failure, conflict, prompts), the week card (ScreenContentLambda kind 1), the
 * day filter's choices and the schedule list (kind 3): next and the queue, plus the upcoming or
 * done group when its filter is chosen.
 */
fun TodayRoute(nav: NavState, composer: Composer) {
    val today = nav.viewModel(NavState.TODAY) as ScheduleViewModel
    val navigator = nav.navigator
    NavScreens.TodayScreen(today, composer)
    val state = today.state.value
    TodayComponents.RefreshButton(composer.remember(today) { TodayRefresh(nav, today) }, composer)
    TodayComponents.Notices(state, composer)
    val filter = state.filter ?: return
    val stats = filter.stats
    val title = ResourceStrings.stringResource(R.string.today_week_title, composer)
    val subtitle = ResourceStrings.stringResource(R.string.today_week_count, composer).format(stats.weekCount, stats.weekTarget)
    ScreenContentLambda(state.day, CompletionLog(filter.completedDates), title, subtitle, 1.toByte()).invoke(ColumnScope.INSTANCE, composer, 0)
    TodayComponents.FilterButtons(navigator, composer)
    val groups = filter.groups
    val rows: (Int, List<ScheduleEntry>) -> List<(Any?, Any?) -> Any?> = { heading, entries ->
        if (entries.isEmpty()) {
            emptyList()
        } else {
            listOf(TodayComponents.SectionHeader(ResourceStrings.stringResource(heading, composer))) +
                entries.map { TodayComponents.EntryItem(it, today, it.id in state.pendingSync) }
        }
    }
    val items = if (groups.next == null) {
        listOf(TodayComponents.SectionHeader(ResourceStrings.stringResource(R.string.today_nothing_left, composer)))
    } else {
        rows(R.string.today_next, listOf(groups.next))
    } + rows(R.string.today_queue, groups.queue)
    val itemsByFilter = linkedMapOf(
        DayFilter.Today to emptyList(),
        DayFilter.Upcoming to rows(R.string.today_upcoming, groups.upcoming),
        DayFilter.Done to rows(R.string.today_done, groups.completedToday),
    )
    ScreenContentLambda(navigator, items, itemsByFilter, WindowInsets(), 3.toByte()).invoke(PaddingValues(), composer, 0)
}

/**
 * Refresh: SwitchTask kind 0 (back to the Today filter, Today and the plans loaded again). The plans
 * view model is made on the tap, not when Today is composed, so showing Today loads no plans.
 */
private class TodayRefresh(private val nav: NavState, private val today: ScheduleViewModel) : Supplier {
    override fun invoke(): Any = SwitchTask(ModeHolder(nav.navigator), today, nav.viewModel(NavState.PLANS), 0.toByte()).run()
}
