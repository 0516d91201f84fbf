/*
 * Draws a week-by-week grid of day labels, colouring each day from the caller's accent or the
 * shared defaults.
 */
package unnamed;

import java.util.List;

public final class WeekGrid {
    /**
     * Each default shifts its ARGB value into the upper 32 bits of the long.
     */
    public static final WeekGridDefaults DEFAULTS = new WeekGridDefaults(0xFF2E7D32L << 32, 0xFF9E9E9EL << 32, 0x559E9E9EL << 32);

    private WeekGrid() {
    }

    /** One row per week and one cell per day: completed days in the accent colour, future days dimmed. */
    public static void draw(List weeks, Modifier modifier, long accent, String title, String subtitle, Composer composer, int changed) {
        // An accent of 0 selects the default completed colour.
        long completedColor = accent != 0L ? accent : DEFAULTS.completedColor;
        for (Object week : weeks) {
            for (Object cell : (List) week) {
                CalendarDay day = (CalendarDay) cell;
                // Completed wins over future, so a completed day that is also marked future still
                // takes the completed colour.
                long color = day.completed ? completedColor : day.future ? DEFAULTS.futureColor : DEFAULTS.openColor;
                String label = day.completed ? "\u2713" : String.valueOf(day.date.getDayOfMonth());
                TextComposables.text(label, modifier, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        }
    }
}
