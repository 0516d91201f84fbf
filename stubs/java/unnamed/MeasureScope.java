// Stand-in for Compose UI's MeasureScope (Density): dp to px as a plain rounding.
package unnamed;

public interface MeasureScope extends ScrollTarget {
    default int toPx(float value) {
        return Math.round(value);
    }
}
