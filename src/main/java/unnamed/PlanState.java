package unnamed;

/** The plans list state as the plans screen's handlers update it; PlanUiState is the one implementation. */
public interface PlanState {
    /** Copies the state: a set bit i in mask keeps value i+1, a clear bit takes the argument. */
    static PlanState copy(PlanState state, Object plans, Object syncError, boolean loading, boolean refreshing,
            boolean loadFailed, Object status, Object removedPlan, Object sync, Object message, int mask) {
        return ((PlanUiState) state).copy(plans, syncError, loading, refreshing, loadFailed, status, removedPlan, sync,
                message, mask);
    }
}
