// Stand-in for kotlinx.serialization's SerialDescriptor under a flattened name: the real descriptor interface.
package unnamed;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
