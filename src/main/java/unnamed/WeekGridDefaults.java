/*
 * Holds the three day colours the week grid picks from: completed, open and future days.
 */
package unnamed;

public final class WeekGridDefaults {
    public final long completedColor;
    public final long openColor;
    public final long futureColor;

    public WeekGridDefaults(long completedColor, long openColor, long futureColor) {
        this.completedColor = completedColor;
        this.openColor = openColor;
        this.futureColor = futureColor;
    }
}
