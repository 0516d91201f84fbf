// Stand-in for the R8 data-class hashCode helpers under a second name: (acc + field hash) * multiplier.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return HashUtil.hashBoolean(acc, multiplier, value);
    }

    public static int addStringHash(int acc, int multiplier, String value) {
        return HashUtil.hashString(acc, multiplier, value);
    }
}
