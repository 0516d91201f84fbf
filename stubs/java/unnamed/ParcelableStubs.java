// Stand-ins for androidx.savedstate's parcelable-array serializer pieces (descriptors, the bundle decoder, reflection and error helpers); no job reaches them.
package unnamed;

import android.os.Bundle;

class ElementDescriptor {
}

class ArrayDescriptor {
    final String serialName;

    ArrayDescriptor(String serialName) {
        this.serialName = serialName;
    }
}

final class Descriptors {
    /**
     * kotlinx.serialization's descriptor builders record each element, but this one keeps only the
     * serial name and drops the elements.
     */
    static ArrayDescriptor build(String serialName, ElementDescriptor[] elements) {
        return new ArrayDescriptor(serialName);
    }
}

class ParcelableValue {
    Bundle bundle;
    String key;
}

final class KClass {
    final Class javaClass;

    KClass(Class javaClass) {
        this.javaClass = javaClass;
    }

    Class javaClass() {
        return javaClass;
    }
}

final class Reflection {
    static KClass kclass(Class javaClass) {
        return new KClass(javaClass);
    }
}

final class DecoderMessages {
    static String unexpectedDecoder(String serialName, ValueDecoder2 decoder) {
        return "This serializer can be used only with the saved-state decoder. Expected a decoder for " + serialName + ", got " + decoder;
    }
}

final class ParcelableSerializerKt {
    static void throwMissing(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}
