// Stand-in for Kotlin's KotlinNothingValueException and kotlinx.serialization's error throw as R8 flattened them.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlinx.serialization.SerializationException;

public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void raise(String message) {
        throw new SerializationException(message);
    }
}
