// Stand-in for kotlinx.serialization's throwMissingFieldException and a flattened curve interpolation (neutral: the input fraction).
package unnamed;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static void throwMissingFields(int seen, int goldenMask, Object descriptor) {
        if (descriptor instanceof SerialDescriptor) {
            PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, (SerialDescriptor) descriptor);
        }
        // Non-SerialDescriptor arguments throw here, naming a placeholder field instead of the
        // fields that are really missing.
        throw new MissingFieldException("field", "unknown");
    }

    public static float interpolate(Object context, boolean reversed, Object[] stops, float fraction) {
        return fraction;
    }
}
