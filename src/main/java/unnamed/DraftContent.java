/*
 * Draws the goal editor's deadline button label from the draft held in a MutableValue. Each invoke
 * reads the current DraftState, so the label follows the draft as it changes. The composer arrives
 * untyped and is cast to UiComposer for each call.
 */
package unnamed;

import com.selbenor.app.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Unit;

/** Kind 1: the deadline button's label, the draft's due date or a prompt to set one. */
public final class DraftContent implements TriFunction {
    public final MutableValue draft;
    public final byte kind;

    public DraftContent(MutableValue draft, byte kind) {
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String due = ((DraftState) draft.getValue()).draftDueDate();
        // LocalDate.parse accepts only ISO year-month-day text and throws on anything else, so the
        // null and empty checks must come before it.
        String label = due == null || due.isEmpty() ? Resources.stringResource(R.string.goal_deadline_none, (UiComposer) composer)
                : Resources.formattedStringResource(R.string.goal_deadline,
                        new Object[]{LocalDate.parse(due).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))}, (UiComposer) composer);
        Texts.text(label, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
