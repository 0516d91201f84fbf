package unnamed;

import java.time.LocalDate;

/** What a phase section needs to build its step cards. */
public final class PhaseCallbacks {
    public final Goal goal;
    public final LocalDate referenceDate;
    public final ScopeHandle scope;
    public final StateUpdater onStepEdit;

    public PhaseCallbacks(Goal goal, LocalDate referenceDate, ScopeHandle scope, StateUpdater onStepEdit) {
        this.goal = goal;
        this.referenceDate = referenceDate;
        this.scope = scope;
        this.onStepEdit = onStepEdit;
    }
}
