package unnamed;

/** One step of a goal as the goal screens read it; the plan's step model extends this. A missing note is kept as "". */
public class GoalStep {
    public final String dueDate;
    public final String title;
    public final String note;
    public final Integer phase;
    public final boolean done;

    public GoalStep(String dueDate, String title, String note, Integer phase, boolean done) {
        this.dueDate = dueDate;
        this.title = title;
        this.note = note == null ? "" : note;
        this.phase = phase;
        this.done = done;
    }
}
