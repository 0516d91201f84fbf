/*
 * Holds one immutable sample: its uptime, a packed position, a scale factor, a packed pan offset
 * and a sample time.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long sampleTime;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long sampleTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.sampleTime = sampleTime;
    }

    @Override
    public final String toString() {
        // The packed values are formatted through OffsetFormat, and sampleTime is left out of the
        // text.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis
                + ", position=" + OffsetFormat.format(this.position)
                + ", scaleFactor=" + this.scaleFactor
                + ", panOffset=" + OffsetFormat.format(this.panOffset)
                + ")";
    }
}
