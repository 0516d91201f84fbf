// Stand-in for the data-class hashCode steps R8 outlined: (acc + field hash) * multiplier.
package unnamed;

import java.util.Objects;

public final class HashUtil {
    private HashUtil() {
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
