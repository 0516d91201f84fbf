/*
 * Plain immutable values that StepCards.stepCard reads field by field to compose one card; nothing
 * here is checked or changed.
 */
package unnamed;

/** What a step card shows. */
public final class StepCardModel {
    public final String goalLabel;
    public final long labelColor;
    public final String title;
    public final String dueDate;
    /**
     * A null note adds no line to the card.
     */
    public final String note;
    /**
     * When true, the card shows dueDate inside the step_overdue string instead of on its own.
     */
    public final boolean overdue;

    public StepCardModel(String goalLabel, long labelColor, String title, String dueDate, String note, boolean overdue) {
        this.goalLabel = goalLabel;
        this.labelColor = labelColor;
        this.title = title;
        this.dueDate = dueDate;
        this.note = note;
        this.overdue = overdue;
    }
}
