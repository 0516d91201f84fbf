package unnamed;

/** Where saving the edited goal stands; Conflict and StepUpdateFailed each show their dialog. */
public enum GoalSaveStatus {
    Idle,
    Saving,
    Saved,
    Conflict,
    StepUpdateFailed
}
