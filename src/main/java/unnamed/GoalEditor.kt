package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The goal route's step editor: the step whose edit form is open, its draft, the deadline dialog
 * and date picker flags, the step a Later moves, and the save status. As the form's onEvent it saves
 * a [GoalDraft] and closes a dialog (a [GoalSaveStatus]); as the step cards' [ScopeHandle] it ticks a
 * step (Done) or opens the dialog that moves it to another date (Later).
 */
class GoalEditor(private val plans: PlanViewModel, private val navigator: GoalNavigator) : ValueCallback, ScopeHandle {
    @JvmField val draft = ValueHolder(GoalDraft())
    /** The edit form's deadline dialog (GoalEditContent kind 5) is open. */
    @JvmField val dialog = ValueHolder(false)
    /** The date picker is open: for the form's deadline, or for the step [moving] when there is one. */
    @JvmField val picker = ValueHolder(false)
    /** The step a Later moves (its date dialog is open), or null. */
    @JvmField val moving = ValueHolder(null)
    @JvmField val status = ValueHolder(GoalSaveStatus.Idle)

    /** The step edited, or null; a step card's edit action sets it, which fills the draft from the step. */
    @JvmField val step: MutableValue = object : MutableValue {
        override var value: Any? = null
            set(item) {
                field = item
                if (item is PlanItem) draft.value = GoalDraft(title = item.title, description = item.description.orEmpty(), deadline = item.dueDate)
                status.value = GoalSaveStatus.Idle
                closeDialogs.invoke()
            }
    }

    /** A step card's edit action: opens the form for the step. */
    @JvmField val onStepEdit = StateUpdater(step, 0)

    /** The deadline dialog's date buttons: the date becomes the draft's deadline and the dialog closes. */
    @JvmField val onDeadline: ValueCallback = object : LambdaFunction {
        override fun invoke(value: Any?): Any {
            draft.value = DraftState.copy(draft.value as DraftState, null, null, (value as LocalDate).toString(), 3)
            dialog.value = false
            return Unit
        }
    }

    /** The move dialog's dates and its picker's confirm (SwitchTask kind 10): moves the step there; no date moves nothing. */
    @JvmField val onMove: LambdaFunction = object : LambdaFunction {
        override fun invoke(value: Any?): Any {
            val item = moving.value as PlanItem?
            val plan = (plans.state.value as PlanUiState).findPlan(navigator.goalId.value as String)
            if (value is LocalDate && item != null && plan != null) plans.updateStep(plan, item.id, StepUpdate(date = value.toString()), status)
            moving.value = null
            return Unit
        }
    }

    /** Pick date: the date picker replaces the date dialog. */
    @JvmField val openPicker: Supplier = object : Supplier {
        override fun invoke(): Any {
            dialog.value = false
            picker.value = true
            return Unit
        }
    }

    /** Cancel: closes the date dialogs and the picker. */
    @JvmField val closeDialogs: Supplier = object : Supplier {
        override fun invoke(): Any {
            dialog.value = false
            picker.value = false
            moving.value = null
            return Unit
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
        moving.value = step
    }
}
