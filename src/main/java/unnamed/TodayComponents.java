package unnamed;

/** Pieces of the Today screen. */
public final class TodayComponents {
    private TodayComponents() {
    }

    /** The floating "New goal" button; {@code expanded} shows its label in full. */
    public static void NewGoalButton(Supplier onClick, Modifier modifier, boolean expanded, Object shape, long containerColor, long contentColor, Object elevation, Composer composer, int changed) {
        UiHelpers.button(onClick, modifier, true, shape, null, elevation, null, null,
                NavScreens.label(-503190447, expanded ? "New goal" : "+", composer), composer, 0, 0);
    }
}
