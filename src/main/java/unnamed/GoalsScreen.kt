package unnamed

import java.time.LocalDate

/**
 * The goals list (GoalEditContent kind 1: each plan once; opening one goes to its goal route), or a
 * goal's route: its close, its phases and step cards, the date dialog of a step moved later, and
 * while a step is edited its edit form with the deadline dialog and the date picker.
 */
fun GoalRoutes(nav: NavState, composer: Composer) {
    val navigator = nav.navigator
    val close = composer.remember(navigator) { NavAction(navigator, null) }
    val plans = CollectorUtils.collectAsState((nav.viewModel(NavState.PLANS) as PlanViewModel).state, composer).value as PlanUiState
    if (nav.screen == GoalNavigator.GOALS) {
        composer.startReplaceGroup(-1879234516)
        val rows = composer.remember(plans.plans) { GoalRows(plans.plans) }
        GoalEditContent(ScreenState(null, null, null, 0, null, false, false, ScreenFilter.OPEN, false), navigator, close, rows, null)
            .invoke(null, composer, 0)
        composer.endReplaceGroup(false)
        return
    }
    val plan = plans.findPlan(navigator.goalId.value as String) ?: return
    val editor = nav.goalEditor
    // Each goal is a group of its own, so one goal's open phases never reach another.
    composer.startReplaceGroup(plan.id.hashCode())
    if (editor.step.value == null) {
        composer.startReplaceGroup(-1203560915)
        GoalScreens.closeButton(close, composer as UiComposer)
        GoalScreens.goalDetail(plan, LocalDate.now(), editor, editor.onStepEdit, composer)
        if (editor.moving.value != null) GoalScreens.dateDialog(editor.onMove, false, editor, LocalDate.now().plusDays(1), composer)
        composer.endReplaceGroup(false)
    } else {
        composer.startReplaceGroup(-1203560914)
        GoalEditContent(editor.draft, editor.status.value as GoalSaveStatus, editor, Action { editor.step.value = null }, editor.dialog)
            .invoke(null, composer, 0)
        if (editor.dialog.value == true || editor.picker.value == true) GoalScreens.dateDialog(editor.onDeadline, true, editor, LocalDate.now().plusWeeks(1), composer as UiComposer)
        composer.endReplaceGroup(false)
    }
    composer.endReplaceGroup(false)
}

/** The goals list's rows (its top content): one per plan, opening the goal through the list's receiver, its onOpenGoal. */
private class GoalRows(private val plans: List<Plan>) : ComposableContent {
    override fun invoke(onOpenGoal: Any?, composer: Any?, changed: Any?): Any {
        for (plan in plans) GoalScreens.goalRow(plan, onOpenGoal as ValueCallback, composer as UiComposer)
        return Unit
    }
}
