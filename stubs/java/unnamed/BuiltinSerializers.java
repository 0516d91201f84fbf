// Stand-ins for kotlinx.serialization's built-in String/Double/Boolean serializers and BuiltinSerializersKt.getNullable under the app's serializer names.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

final class StringSerializer extends SerializerBridge<String> {
    static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

final class DoubleSerializer extends SerializerBridge<Double> {
    static final DoubleSerializer INSTANCE = new DoubleSerializer();

    private DoubleSerializer() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}

final class BooleanSerializer extends SerializerBridge<Boolean> {
    static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}

final class SerializerUtils {
    static Serializer nullable(Serializer serializer) {
        return new SerializerBridge(BuiltinSerializersKt.getNullable(serializer));
    }
}
