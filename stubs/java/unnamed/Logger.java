// Stand-in for Kotlin's NoWhenBranchMatchedException throw as R8 flattened it (both names throw).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logError() {
        throw new NoWhenBranchMatchedException();
    }
}
