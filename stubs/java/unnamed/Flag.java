// Stand-in for a one-boolean holder: a placement-changed flag, or the checked value of a plan item update.
package unnamed;

public final class Flag {
    public boolean changed;

    public Flag(boolean changed) {
        this.changed = changed;
    }
}
