package unnamed;

import java.util.List;

/**
 * A plan as the goal screens read it: its id, its steps (GoalStep items) and its phases. Plan
 * extends this, so every plan passes the screens' Goal casts.
 */
public abstract class Goal {
    public final String id;
    public final List steps;
    public final List phases;

    protected Goal(String id, List steps, List phases) {
        this.id = id;
        this.steps = steps;
        this.phases = phases;
    }
}
