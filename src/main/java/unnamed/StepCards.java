package unnamed;

/** A step card: the goal's label, the step's title, due date (marked when overdue) and note, and its actions. */
public final class StepCards {
    private StepCards() {
    }

    private static void label(String text, long color, UiComposer composer) {
        Texts.text(text, null, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private static void button(Action onClick, String text, UiComposer composer) {
        TextButtons.textButton(onClick, new DateLabel(text, null, (byte) 0), null, true, null, null, null, null, composer, 48);
    }

    public static void stepCard(StepCardModel model, Action onPrimary, Action onSecondary, Object modifier, Object trailing, Action onEdit,
            UiComposer composer, int changed, int defaults) {
        label(model.goalLabel, model.labelColor, composer);
        label(model.title, 0L, composer);
        label(model.overdue ? "Overdue: " + model.dueDate : model.dueDate, 0L, composer);
        if (model.note != null) {
            label(model.note, 0L, composer);
        }
        button(onPrimary, "Done", composer);
        button(onSecondary, "Later", composer);
        if (onEdit != null) {
            button(onEdit, "Edit", composer);
        }
    }
}
