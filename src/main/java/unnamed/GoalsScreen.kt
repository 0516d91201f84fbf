package unnamed

import java.time.LocalDate

/**
 * The goals list (one entry per plan; opening one goes to its goal route), or the goal's phases and
 * step cards with, while a step is edited, its edit form.
 */
fun GoalRoutes(nav: NavState, composer: Composer) {
    val navigator = nav.navigator
    val close = composer.remember(navigator) { NavAction(navigator, null) }
    val plans = (nav.viewModel(NavState.PLANS) as PlanViewModel).state.value as PlanUiState
    if (nav.screen == GoalNavigator.GOALS) {
        for (plan in plans.plans.ifEmpty { listOf(null) }) {
            GoalEditContent(ScreenState(plan, null, null, 0, null, false, false, ScreenFilter.OPEN, false), navigator, close, null, null)
                .invoke(null, composer, 0)
        }
        return
    }
    val plan = plans.findPlan(navigator.goalId.value as String) ?: return
    val editor = nav.goalEditor
    GoalScreens.goalDetail(plan, LocalDate.now(), editor, StateUpdater(editor.step, 0), composer as UiComposer)
    if (editor.step.value != null) {
        GoalEditContent(editor.draft, editor.status.value as GoalSaveStatus, editor, Action { editor.step.value = null }, editor.dialog)
            .invoke(null, composer, 0)
    }
}
