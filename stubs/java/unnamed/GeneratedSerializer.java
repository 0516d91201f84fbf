// Stand-in for kotlinx.serialization's GeneratedSerializer: runs the app's Java serializers on the real Decoder/Encoder through DecoderBridge/EncoderBridge.
package unnamed;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, KSerializer<Object> {
    @Override
    SerialDescriptor getDescriptor();

    @Override
    Serializer[] childSerializers();

    @Override
    default Serializer[] typeParametersSerializers() {
        return new Serializer[0];
    }

    Object deserialize(ValueDecoder2 decoder);

    /**
     * kotlinx.serialization leaves this abstract; here it wraps the Decoder in DecoderBridge for
     * the ValueDecoder2 overload.
     */
    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((ValueDecoder2) new DecoderBridge(decoder, null));
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((Encoder) new EncoderBridge(encoder, null), value);
    }
}
