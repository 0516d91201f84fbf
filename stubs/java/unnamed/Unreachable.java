// Stand-in for Kotlin's NoWhenBranchMatchedException throw under AccountUiState's name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
