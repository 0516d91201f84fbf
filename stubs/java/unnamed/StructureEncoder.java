// Stand-in for kotlinx.serialization's CompositeEncoder: encodeString/close are the same calls as encodeStringElement/endStructure.
package unnamed;

public interface StructureEncoder extends ValueEncoder {
    default void encodeString(TypeDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void close(TypeDescriptor descriptor) {
        endStructure(descriptor);
    }

    void encodeDouble(TypeDescriptor descriptor, int index, double value);

    void encodeBoolean(TypeDescriptor descriptor, int index, boolean value);

    void encodeValue(TypeDescriptor descriptor, int index, Serializer serializer, Object value);

    void encodeNullableValue(TypeDescriptor descriptor, int index, Serializer serializer, Object value);

    /**
     * Takes no element index, unlike shouldEncodeElementDefault in kotlinx's CompositeEncoder.
     */
    boolean shouldEncodeElementDefault(TypeDescriptor descriptor);
}
