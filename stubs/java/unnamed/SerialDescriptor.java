// Stand-in for kotlinx.serialization's SerialDescriptor: joins its two flattened names into the real interface.
package unnamed;

public interface SerialDescriptor extends TypeDescriptor, ValueDescriptor {
}
