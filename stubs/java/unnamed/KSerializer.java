// Stand-in for kotlinx.serialization's KSerializer under its own simple name, joined with Serializer.
package unnamed;

public interface KSerializer<T> extends Serializer<T> {
}
