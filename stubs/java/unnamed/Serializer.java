// Stand-in for kotlinx.serialization's KSerializer under a flattened name: the real interface, so Json runs it.
package unnamed;

public interface Serializer<T> extends kotlinx.serialization.KSerializer<T>, ValueDeserializer<T> {
}
