package unnamed;

/**
 * The new-goal sheet's title content ("Step N"), captured with the sheet's UI state. Its body is
 * DispatchFunction's kind of the same number.
 */
public final class UiStateLambda implements MergeFunction {
    public final NewGoalUiState uiState;
    public final byte kind;

    public UiStateLambda(NewGoalUiState uiState, byte kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new DispatchFunction(uiState, kind).invoke(composer, changed);
    }
}
