package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Today's screen as its new-goal button sees it; ScheduleViewModel is the one implementation. */
public abstract class TodayViewModel extends ViewModel {
    /** Progress while today's feed loads, Ready once it is shown. */
    public final MutableStateFlow<TodayState> state = StateFlowKt.MutableStateFlow(TodayState.Progress);

    public abstract ScheduleUiState uiState();

    public abstract void openNewGoal();
}
