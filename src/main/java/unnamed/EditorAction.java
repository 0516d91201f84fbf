package unnamed;

import kotlin.Unit;

/**
 * The goal editor's actions, sent to its onEvent handler: kind 1 saves (sends the current
 * GoalDraft); kinds 2 and 3 dismiss the conflict and the step-update-failed dialogs (send that
 * GoalSaveStatus).
 */
public final class EditorAction implements Supplier {
    public final ValueCallback onEvent;
    public final MutableValue draft;
    public final byte kind;

    public EditorAction(ValueCallback onEvent, MutableValue draft, byte kind) {
        this.onEvent = onEvent;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                onEvent.invoke(draft.getValue());
                break;
            case 2:
                onEvent.invoke(GoalSaveStatus.Conflict);
                break;
            default:
                onEvent.invoke(GoalSaveStatus.StepUpdateFailed);
                break;
        }
        return Unit.INSTANCE;
    }
}
