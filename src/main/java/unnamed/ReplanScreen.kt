package unnamed

import com.selbenor.app.R

/**
 * The replan route for the plan the navigator holds: back, the plan's title, the days to move (held
 * to [ScreenState.MAX_STEP]), the steps that move, a note (busy, the message to acknowledge, or
 * done), and Confirm. Its outcome is taken by [takeOutcome].
 */
fun ReplanRoute(nav: NavState, composer: Composer) {
    composer.startReplaceGroup(1553468101)
    val navigator = nav.navigator
    val replan = nav.viewModel(NavState.REPLAN) as ScreenViewModel
    val back = composer.remember(navigator) { NavAction(navigator, null) }
    UiHelpers.textButton(back, null, true, null, null, null, NavScreens.label(-1093471550, ResourceStrings.stringResource(R.string.replan_back, composer), composer), composer, 0, 0)
    val state = CollectorUtils.collectAsState(replan.uiState, composer).value as ScreenState?
    if (state?.plan == null) {
        composer.endReplaceGroup(false)
        return
    }
    takeOutcome(nav, replan, state)
    val plan = state.plan
    composer.text(ResourceStrings.stringResource(R.string.replan_title, composer).format(plan.meta.title))
    val onDays = composer.remember(replan) { DaysInput(replan) }
    NavScreens.field(ResourceStrings.stringResource(R.string.replan_days, composer), state.step.toString(), onDays, !state.busy, composer)
    val moved = state.details.items
    composer.text(ResourceStrings.stringResource(R.string.replan_moves, composer).format(moved.size))
    val stepLine = ResourceStrings.stringResource(R.string.replan_step, composer)
    for (item in moved) {
        composer.text(stepLine.format(item.title, item.dueDate))
    }
    val note = when {
        state.busy -> ResourceStrings.stringResource(R.string.replan_busy, composer)
        state.message != null -> state.message
        state.result != null -> ResourceStrings.stringResource(R.string.replan_done, composer)
        else -> null
    }
    if (note != null) {
        composer.text(note)
    }
    val confirm = composer.remember(replan) { ConfirmReplan(replan) }
    UiHelpers.button(confirm, null, state.isReady, null, null, null, null, null, NavScreens.label(-1093471552, ResourceStrings.stringResource(R.string.replan_confirm, composer), composer), composer, 0, 0)
    composer.endReplaceGroup(false)
}

/**
 * Takes the replan's outcome once (resetFlag, clearConfirmation): the plan the server returned is
 * shown on the plans list and Today fetches its feed again; a route effect opens the route screen;
 * a confirmed replan with nothing to move goes back. An error effect needs nothing more: its
 * message was acknowledged.
 */
private fun takeOutcome(nav: NavState, replan: ScreenViewModel, state: ScreenState) {
    if (state.done) {
        replan.resetFlag()
        state.result?.let {
            (nav.viewModel(NavState.PLANS) as PlanViewModel).syncPlan(it)
            (nav.viewModel(NavState.TODAY) as? ScheduleContract)?.onRefresh()
        }
        val effect = state.effect
        if (effect is RouteEffect) nav.navigator.openRoute(RouteState(effect.route, effect.title))
    }
    if (state.confirmed) {
        replan.clearConfirmation()
        nav.navigator.back()
    }
}

/** On a goal's route: "Replan" opens the replan route for that plan. */
fun ReplanButton(nav: NavState, composer: Composer) {
    composer.startReplaceGroup(-402906117)
    val open = composer.remember(nav) { OpenReplan(nav) }
    UiHelpers.button(open, null, true, null, null, null, null, null, NavScreens.label(-402906117, ResourceStrings.stringResource(R.string.replan_open, composer), composer), composer, 0, 0)
    composer.endReplaceGroup(false)
}

/** Starts the replan view model from its initial state for the navigator's plan (its open steps) and opens the replan route. */
private class OpenReplan(private val nav: NavState) : Supplier {
    override fun invoke(): Any {
        val plans = (nav.viewModel(NavState.PLANS) as PlanViewModel).state.value as PlanUiState
        val plan = plans.findPlan(nav.navigator.goalId.value as String) ?: return Unit
        (nav.viewModel(NavState.REPLAN) as ScreenViewModel).start(plan, ScreenFilter.OPEN)
        nav.navigator.navigate(GoalNavigator.REPLAN)
        return Unit
    }
}

/** The days field: a whole number of days (anything else counts as none), held to MAX_STEP by setStep. */
private class DaysInput(private val replan: ScreenViewModel) : LambdaFunction {
    override fun invoke(value: Any?): Any {
        replan.setStep((value as String).trim().toIntOrNull() ?: 0)
        return Unit
    }
}

/** Confirm: moves the steps, opens the route, acknowledges the message or confirms, by the state's mode. */
private class ConfirmReplan(private val replan: ScreenViewModel) : Supplier {
    override fun invoke(): Any {
        replan.confirm()
        return Unit
    }
}
