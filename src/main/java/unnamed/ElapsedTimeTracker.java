/*
 * Computes a packed position from a base offset, the latest reading of a now source and a clock
 * delta. lastValue carries the previous reading between calls and takes the place of the source's
 * marker value.
 */
package unnamed;

public final class ElapsedTimeTracker implements TimeSource {
    public final ElapsedClock clock;
    public final NowSource source;
    public long lastValue;
    
    public ElapsedTimeTracker(ElapsedClock elapsedClock, NowSource nowSource) {
        this.clock = elapsedClock;
        this.source = nowSource;
        this.lastValue = 0L;
    }

    @Override
    public final long adjustedTime(Offset base, long window, LayoutDirection layout, long seek) {
        long now = this.source.now();
        // Fall back to the last known value when the source reports the unspecified marker
        if ((0x7FFFFFFF7FFFFFFFL & now) == 9205357640488583168L) {
            now = this.lastValue;
        }
        // lastValue starts at 0, so a marker on the very first call yields 0 for now.
        this.lastValue = now;
        long delta = this.clock.elapsed(seek, 0L, layout);
        long times = PackedOffset.plus(base.getPacked(), ComposeUtils.toPacked(now));
        return PackedOffset.plus(times, delta);
    }
}
