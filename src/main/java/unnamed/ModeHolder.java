package unnamed;

/**
 * The navigator's schedule mode: the day filter state and the way back to the Today screen.
 */
public final class ModeHolder {
    public final ValueHolder mode;
    private final GoalNavigator navigator;

    public ModeHolder(Navigator navigator) {
        this.navigator = navigator;
        this.mode = navigator.selectedFilter;
    }

    /** Shows the Today screen. */
    public void reset() {
        navigator.navigate(GoalNavigator.TODAY);
    }
}
