// Stand-in for kotlinx.serialization's DeserializationStrategy under a flattened name.
package unnamed;

public interface ValueDeserializer<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
