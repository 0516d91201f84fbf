// Stand-in for kotlinx.serialization's Decoder under a flattened name (only beginStructure is called).
package unnamed;

public interface ValueDecoder2 {
    StructureDecoder beginStructure(TypeDescriptor descriptor);
}
