// Stand-in for Compose ui's Density (toPx / roundToPx) as the shape and pull-to-refresh files use it: 1 dp is 1 px.
package unnamed;

public interface ScreenDensity {
    default float toPixels(float value) {
        return value;
    }

    default int roundToPx(float value) {
        return Math.round(toPixels(value));
    }
}
