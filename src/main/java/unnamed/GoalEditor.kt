package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The goal route's step editor: the step whose edit form is open, its draft, the date picker flag and
 * the save status. As the form's onEvent it saves a [GoalDraft] and closes a dialog (a [GoalSaveStatus]);
 * as the step cards' [ScopeHandle] it ticks a step (Done) or opens its form to move it (Later).
 */
class GoalEditor(private val plans: PlanViewModel, private val navigator: GoalNavigator) : ValueCallback, ScopeHandle {
    @JvmField val draft = ValueHolder(GoalDraft())
    @JvmField val dialog = ValueHolder(false)
    @JvmField val status = ValueHolder(GoalSaveStatus.Idle)

    /** The step edited, or null; a step card's edit action sets it, which fills the draft from the step. */
    @JvmField val step: MutableValue = object : MutableValue {
        override var value: Any? = null
            set(item) {
                field = item
                if (item is PlanItem) draft.value = GoalDraft(title = item.title, description = item.description.orEmpty(), deadline = item.dueDate)
                status.value = GoalSaveStatus.Idle
            }
    }

    override fun invoke(event: Any?): Any {
        val plan = (plans.state.value as PlanUiState).findPlan(navigator.goalId.value as String) ?: return Unit
        if (event is GoalDraft) {
            plans.updateStep(plan, (step.value as PlanItem).id, StepUpdate(event.title.trim(), event.description, event.deadline), status)
        } else {
            status.value = GoalSaveStatus.Idle
            // The plan changed elsewhere: show the server's version.
            if (event == GoalSaveStatus.Conflict) plans.viewModelScope.launch { plans.loadPlan(plan.id) }
        }
        return Unit
    }

    override fun onStepPrimary(goal: Goal, step: GoalStep) = plans.sendItem(goal as Plan, step as PlanItem, !step.done)

    override fun onStepSecondary(goal: Goal, step: GoalStep) {
        this.step.value = step
    }
}
