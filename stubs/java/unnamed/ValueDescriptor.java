// Stand-in for kotlinx.serialization's SerialDescriptor under a second flattened name: the real descriptor interface.
package unnamed;

public interface ValueDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
