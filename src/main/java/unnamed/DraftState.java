package unnamed;

/**
 * The goal-edit draft (title, description, due date) as the date picker sees it. GoalDraft is the
 * draft the screen holds and implements this.
 */
public interface DraftState {
    String draftTitle();

    String draftDescription();

    String draftDueDate();

    DraftState withDraft(String title, String description, String dueDate);

    /**
     * Copies the draft. Mask bit 0 keeps the title, bit 1 the description and bit 2 the due date;
     * a clear bit takes the argument instead.
     */
    static DraftState copy(DraftState draft, Object title, Object description, String dueDate, int mask) {
        return draft.withDraft(
                (mask & 1) != 0 ? draft.draftTitle() : (String) title,
                (mask & 2) != 0 ? draft.draftDescription() : (String) description,
                (mask & 4) != 0 ? draft.draftDueDate() : dueDate);
    }
}
