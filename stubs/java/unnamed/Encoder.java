// Stand-in for kotlinx.serialization's Encoder under its own simple name (only beginStructure is called).
package unnamed;

public interface Encoder {
    ValueEncoder beginStructure(TypeDescriptor descriptor);
}
