// Stand-in for the Kotlin/Compose/kotlinx.serialization failure helpers (when-branch, unknown field, runtime checks) as R8 flattened them.
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

public final class Preconditions {
    private Preconditions() {
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        Log.w("Preconditions", message);
    }
}
