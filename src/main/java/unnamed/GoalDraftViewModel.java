package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The plans screen's view of the new-goal draft, over the app's GoalViewModel. */
public final class GoalDraftViewModel {
    public final StateFlow uiState;
    private final GoalViewModel goals;

    public GoalDraftViewModel(GoalViewModel goals) {
        this.goals = goals;
        this.uiState = goals.getState();
    }

    public void discard() {
        goals.clearDraft();
    }
}
