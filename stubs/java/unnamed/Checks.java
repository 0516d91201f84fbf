// Stand-in for Compose's throwIllegalStateException as R8 flattened it.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
