// Stand-in for kotlinx.serialization's Decoder under a second flattened name, joined with ValueDecoder2.
package unnamed;

public interface ElementDecoder extends ValueDecoder2 {
}
