// Stand-in for kotlinx.serialization's CompositeDecoder under a second flattened name, joined with ValueDecoder.
package unnamed;

public interface StructureDecoder extends ValueDecoder {
}
