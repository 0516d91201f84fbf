package unnamed;

import com.selbenor.app.R;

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

    /** An action's label: the action with the step's title, so that each card's buttons are told apart. */
    private static String action(int resId, StepCardModel model, UiComposer composer) {
        return Resources.formattedStringResource(resId, new Object[]{model.title}, composer);
    }

    /** The card: label, title, due date and note, then Done (onPrimary), Later (onSecondary) and Edit when onEdit is given. */
    public static void stepCard(StepCardModel model, Action onPrimary, Action onSecondary, Object modifier, Object trailing, Action onEdit,
            UiComposer composer, int changed, int defaults) {
        label(model.goalLabel, model.labelColor, composer);
        label(model.title, 0L, composer);
        label(model.overdue ? Resources.formattedStringResource(R.string.step_overdue, new Object[]{model.dueDate}, composer) : model.dueDate, 0L, composer);
        if (model.note != null) {
            label(model.note, 0L, composer);
        }
        button(onPrimary, action(R.string.step_done, model, composer), composer);
        button(onSecondary, action(R.string.step_later, model, composer), composer);
        if (onEdit != null) {
            button(onEdit, action(R.string.step_edit, model, composer), composer);
        }
    }
}
