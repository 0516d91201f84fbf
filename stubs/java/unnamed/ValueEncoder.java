// Stand-in for kotlinx.serialization's Encoder/CompositeEncoder under a flattened name used for both roles.
package unnamed;

public interface ValueEncoder {
    StructureEncoder beginStructure(TypeDescriptor descriptor);

    void encodeStringElement(TypeDescriptor descriptor, int index, String value);

    void endStructure(TypeDescriptor descriptor);
}
