// Stand-in for the R8 data-class helpers: float hash step and toString builder start.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder builder(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
