package unnamed

import com.selbenor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/**
 * The new-goal route: the sheet's top bar (its close goes back and resets the sheet), the notice and
 * error, then the page of the generation phase.
 */
fun NewGoalRoute(nav: NavState, composer: Composer) {
    val navigator = nav.navigator
    val viewModel = nav.viewModel(NavState.NEW_GOAL) as GoalViewModel
    val state = NavScreens.NewGoalScreen(viewModel, composer.remember(viewModel) { CloseSheet(viewModel, navigator) }, composer)
    state.noticeMessage?.let { composer.text(ResourceStrings.stringResource(it, composer)) }
    state.errorMessage?.let { composer.text(ResourceStrings.stringResource(it, composer)) }
    if (state.showGenericError) composer.text(ResourceStrings.stringResource(R.string.new_goal_error, composer))
    // One group per page, so a page's remembered handlers never reach another.
    composer.startReplaceGroup(state.phase.ordinal)
    when (state.phase) {
        GenerationPhase.Composing -> ComposingPage(viewModel, state.draft, composer)
        GenerationPhase.Building -> BuildingPage(viewModel, state.jobStatus, composer)
        GenerationPhase.Review -> ReviewPage(viewModel, state, nav, composer)
    }
    composer.endReplaceGroup(false)
}

/** The goal, its deadline and weekly schedule; Generate while the goal is not blank. */
fun ComposingPage(viewModel: GoalViewModel, draft: GoalDraft, composer: Composer) {
    val sessions = GoalViewModel.SessionsPerWeekRange
    val minutes = GoalViewModel.MinutesPerSessionRange
    NavScreens.field(
        ResourceStrings.stringResource(R.string.new_goal_prompt_label, composer),
        draft.prompt,
        composer.remember(viewModel) { FormEdit(viewModel) { d, text -> d.copy(prompt = text) } },
        true,
        composer,
    )
    NavScreens.field(
        ResourceStrings.stringResource(R.string.new_goal_deadline_label, composer),
        draft.deadline.orEmpty(),
        composer.remember(viewModel) { FormEdit(viewModel) { d, text -> d.copy(deadline = text.trim().ifEmpty { null }) } },
        true,
        composer,
    )
    // A schedule is sent only when both numbers are given; each is kept within its range.
    NavScreens.field(
        ResourceStrings.stringResource(R.string.new_goal_sessions_label, composer).format(sessions.first, sessions.last),
        draft.sessionsPerWeek?.toString().orEmpty(),
        composer.remember(viewModel) { FormEdit(viewModel) { d, text -> d.copy(sessionsPerWeek = text.trim().toIntOrNull()?.coerceIn(sessions)) } },
        true,
        composer,
    )
    NavScreens.field(
        ResourceStrings.stringResource(R.string.new_goal_minutes_label, composer).format(minutes.first, minutes.last),
        draft.minutesPerSession?.toString().orEmpty(),
        composer.remember(viewModel) { FormEdit(viewModel) { d, text -> d.copy(minutesPerSession = text.trim().toIntOrNull()?.coerceIn(minutes)) } },
        true,
        composer,
    )
    val generate = composer.remember(viewModel) { SheetAction(viewModel::generateFromPrompt) }
    UiHelpers.button(generate, null, draft.prompt.isNotBlank(), null, null, null, null, null,
        NavScreens.label(-1630781904, ResourceStrings.stringResource(R.string.new_goal_generate, composer), composer), composer, 0, 0)
}

/** The job's status as it moves on, and Cancel. */
fun BuildingPage(viewModel: GoalViewModel, status: JobStatus?, composer: Composer) {
    val text = when (status) {
        JobStatus.Understanding -> R.string.new_goal_status_understanding
        JobStatus.Drafting -> R.string.new_goal_status_drafting
        else -> R.string.new_goal_status_queued
    }
    composer.text(ResourceStrings.stringResource(text, composer))
    val cancel = composer.remember(viewModel) { SheetAction(viewModel::cancelBuild) }
    UiHelpers.outlinedButton(cancel, null, true, null, null, null, null,
        NavScreens.label(1216480911, ResourceStrings.stringResource(R.string.new_goal_cancel, composer), composer), composer, 0, 0)
}

/**
 * The generated plan's goal and steps, or that the job failed or was cancelled; Keep (SwitchTask 12:
 * saves the plan, then clears the draft and opens the plans) and Back to composing.
 */
fun ReviewPage(viewModel: GoalViewModel, state: NewGoalUiState, nav: NavState, composer: Composer) {
    val plan = state.result
    if (plan == null) {
        val failed = if (state.jobStatus == JobStatus.Cancelled) R.string.new_goal_cancelled else R.string.new_goal_failed
        composer.text(ResourceStrings.stringResource(failed, composer))
    } else {
        (plan.goal?.get("title") as? JsonPrimitive)?.let { composer.text(it.content) }
        plan.reasoning?.let { composer.text(it) }
        for (step in plan.steps) {
            val day = (step["dueDate"] as? JsonPrimitive)?.content.orEmpty()
            val title = (step["title"] as? JsonPrimitive)?.content.orEmpty()
            composer.text(ResourceStrings.stringResource(R.string.new_goal_step_line, composer).format(day, title))
        }
    }
    if (state.isSaving) composer.text(ResourceStrings.stringResource(R.string.new_goal_saving, composer))
    val keep = composer.remember(viewModel) {
        SwitchTask(viewModel, KeepPlan(viewModel), PlanKept(viewModel, nav), 12.toByte())
    }
    NavScreens.actionButton(keep, plan != null && !state.isSaving,
        NavScreens.label(-1822620142, ResourceStrings.stringResource(R.string.new_goal_keep, composer), composer), composer)
    val back = composer.remember(viewModel) { SheetAction(viewModel::backToComposing) }
    UiHelpers.textButton(back, null, !state.isSaving, null, null, null,
        NavScreens.label(-604719271, ResourceStrings.stringResource(R.string.new_goal_back, composer), composer), composer, 0, 0)
}

/**
 * Opens the sheet once the new-goal view model, made at launch, has handled a stored guest draft:
 * the claimed plan for review, or the expired notice. Only the launch that claimed it opens it.
 */
internal fun openSheetOnGuestClaim(viewModel: GoalViewModel, navigator: Navigator, scope: CoroutineScope) {
    if (viewModel.state.value.guestDraftHandled) return
    scope.launch {
        viewModel.state.first { it.guestDraftHandled }
        navigator.openNewGoal()
    }
}

/** The sheet's close: back to where it was opened from, its state reset and any build stopped. */
private class CloseSheet(private val viewModel: GoalViewModel, private val navigator: Navigator) : Supplier {
    override fun invoke(): Any {
        viewModel.resetState()
        navigator.back()
        return Unit
    }
}

/** A tap that runs [action] on the view model. */
private class SheetAction(private val action: () -> Unit) : Supplier {
    override fun invoke(): Any {
        action()
        return Unit
    }
}

/** A field's edit: [edit] puts the typed text into the draft. */
private class FormEdit(private val viewModel: GoalViewModel, private val edit: (GoalDraft, String) -> GoalDraft) : LambdaFunction {
    override fun invoke(value: Any?): Any {
        viewModel.updateForm { edit(it, value as String) }
        return Unit
    }
}

/** Keep's request: the reviewed plan sent to be kept. */
private class KeepPlan(private val viewModel: GoalViewModel) : Refresh {
    override suspend fun load(): Any? = viewModel.keepPlan()
}

/** Once kept: the draft is cleared, the plans and Today load again and the plans route opens. */
private class PlanKept(private val viewModel: GoalViewModel, private val nav: NavState) : RefreshHandler {
    override fun handle(result: Any?) {
        if (result == null) return
        viewModel.clearDraft()
        (nav.viewModel(NavState.PLANS) as PlanViewModel).refreshPlans()
        (nav.viewModel(NavState.TODAY) as? ScheduleContract)?.onRefresh()
        nav.navigator.back()
        nav.navigator.navigate(GoalNavigator.PLANS)
    }
}
