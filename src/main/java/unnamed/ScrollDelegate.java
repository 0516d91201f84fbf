/*
 * Callback that receives dispatched scroll sizes and output positions; its fling scale defaults to
 * 0.
 */
package unnamed;

public interface ScrollDelegate {
    void onScrollDispatched(ScrollTarget scrollTarget, int total, int[] sizes, ScrollType scrollType, int[] outPositions);

    default float getFlingScale() {
        return 0.0f;
    }
}
