// Stand-in for Compose UI's per-node MutableScatterMap cache.
package unnamed;

public class IdentityMap extends java.util.IdentityHashMap<Object, Object> {
}
