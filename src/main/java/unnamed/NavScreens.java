package unnamed;

/** The navigation's routes other than the plans list, and the verification dialog. */
public final class NavScreens {
    private NavScreens() {
    }

    /** Today: the new-goal button while the plan has a single item. */
    public static void TodayScreen(Object viewModel, Composer composer) {
        if (viewModel instanceof TodayViewModel) {
            boolean changed = composer.changed(viewModel);
            Object expanded = composer.rememberedValue();
            if (changed || expanded == ComposerSentinels.empty) {
                expanded = new ValueHolder(Boolean.TRUE);
                composer.updateRememberedValue(expanded);
            }
            new ComposeLambda(viewModel, expanded, (byte) 3).invoke(composer, 0);
        }
    }

    /** The new-goal sheet: its top bar shows the step and closes the sheet with {@code onClose}; gives back the state it showed. */
    public static NewGoalUiState NewGoalScreen(GoalViewModel viewModel, Supplier onClose, Composer composer) {
        Object uiState = CollectorUtils.collectAsState(viewModel.getState(), composer).getValue();
        new ComposeLambda(uiState, onClose, (byte) 28).invoke(composer, 0);
        return (NewGoalUiState) uiState;
    }

    /** The email-verification dialog, while the view model has one to show. */
    public static void VerificationDialog(EmailVerificationViewModel viewModel, Composer composer) {
        Object dialog = CollectorUtils.collectAsState(viewModel.getState(), composer).getValue();
        if (dialog != null) {
            new ComposeLambda(dialog, viewModel, (byte) 2).invoke(composer, 0);
        }
    }

    /** A text field labelled {@code label} and showing {@code value}; an edit hands the new text to {@code onValueChange}. */
    static void field(String label, String value, LambdaFunction onValueChange, boolean enabled, Composer composer) {
        TextFieldComposables.textField(value, onValueChange, null, enabled, null, new ActionLabel(label, (byte) 0), null, null, null, false, null, null, null,
                true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** An outlined button for a handler that is no Supplier (a SwitchTask), showing {@code content}. */
    static void actionButton(Object onClick, boolean enabled, ComposableLambda content, Composer composer) {
        Buttons.outlinedButton(onClick, null, enabled, null, null, null, null, content, (UiComposer) composer, 0, 0);
    }

    /** Button content showing {@code text}. */
    static ComposableLambda label(int key, String text, Composer composer) {
        return ComposableLambdas.composableLambda(key, new ActionLabel(text, (byte) 0), composer);
    }
}
