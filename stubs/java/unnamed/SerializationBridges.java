// Stand-in for the kotlinx.serialization Decoder/CompositeDecoder and Encoder/CompositeEncoder pairs under the app's names: each call goes on to the real decoder or encoder that Json gave.
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Both bridges pass each call straight on to kotlinx's decoder or encoder. The bridge from
 * beginStructure holds only the composite side, and the one from readRecord holds only the plain
 * decoder, so each answers only the calls of the side it holds.
 */
final class DecoderBridge implements ElementDecoder, StructureDecoder {
    final Decoder decoder;
    final CompositeDecoder input;

    DecoderBridge(Decoder decoder, CompositeDecoder input) {
        this.decoder = decoder;
        this.input = input;
    }

    @Override
    public StructureDecoder beginStructure(TypeDescriptor descriptor) {
        return new DecoderBridge(null, decoder.beginStructure(descriptor));
    }

    @Override
    public int readSize(TypeDescriptor descriptor) {
        return input.decodeElementIndex(descriptor);
    }

    @Override
    public void close(TypeDescriptor descriptor) {
        input.endStructure(descriptor);
    }

    @Override
    public SerializerRegistry getSerializer() {
        return new SerializerRegistry(input.getSerializersModule());
    }

    @Override
    public ElementDecoder readRecord(ValueDescriptor descriptor, int i) {
        return new DecoderBridge(input.decodeInlineElement(descriptor, i), null);
    }

    @Override
    public Object readObject(TypeDescriptor descriptor, int i, ValueDeserializer serializer, Object out) {
        return input.decodeNullableSerializableElement(descriptor, i, serializer, out);
    }

    @Override
    public Object readValue(TypeDescriptor descriptor, int i, ValueDeserializer serializer, Object out) {
        return input.decodeSerializableElement(descriptor, i, serializer, out);
    }

    @Override
    public long readLong(TypeDescriptor descriptor, int i) {
        return input.decodeLongElement(descriptor, i);
    }

    @Override
    public char readChar(ValueDescriptor descriptor, int i) {
        return input.decodeCharElement(descriptor, i);
    }

    @Override
    public float readFloat(ValueDescriptor descriptor, int i) {
        return input.decodeFloatElement(descriptor, i);
    }

    @Override
    public byte readByte(ValueDescriptor descriptor, int i) {
        return input.decodeByteElement(descriptor, i);
    }

    @Override
    public String readString(TypeDescriptor descriptor, int i) {
        return input.decodeStringElement(descriptor, i);
    }

    @Override
    public short readShort(ValueDescriptor descriptor, int i) {
        return input.decodeShortElement(descriptor, i);
    }

    @Override
    public boolean readBoolean(TypeDescriptor descriptor, int i) {
        return input.decodeBooleanElement(descriptor, i);
    }

    @Override
    public double readDouble(TypeDescriptor descriptor, int i) {
        return input.decodeDoubleElement(descriptor, i);
    }

    @Override
    public int readInt(TypeDescriptor descriptor, int i) {
        return input.decodeIntElement(descriptor, i);
    }
}

final class EncoderBridge implements Encoder, StructureEncoder {
    final kotlinx.serialization.encoding.Encoder encoder;
    final CompositeEncoder output;

    EncoderBridge(kotlinx.serialization.encoding.Encoder encoder, CompositeEncoder output) {
        this.encoder = encoder;
        this.output = output;
    }

    @Override
    public StructureEncoder beginStructure(TypeDescriptor descriptor) {
        return new EncoderBridge(null, encoder.beginStructure(descriptor));
    }

    @Override
    public void encodeStringElement(TypeDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    @Override
    public void endStructure(TypeDescriptor descriptor) {
        output.endStructure(descriptor);
    }

    @Override
    public void encodeDouble(TypeDescriptor descriptor, int index, double value) {
        output.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeBoolean(TypeDescriptor descriptor, int index, boolean value) {
        output.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeValue(TypeDescriptor descriptor, int index, Serializer serializer, Object value) {
        output.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void encodeNullableValue(TypeDescriptor descriptor, int index, Serializer serializer, Object value) {
        output.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public boolean shouldEncodeElementDefault(TypeDescriptor descriptor) {
        // The index is not known here; Json's answer depends only on its encodeDefaults setting.
        return output.shouldEncodeElementDefault(descriptor, 0);
    }
}
