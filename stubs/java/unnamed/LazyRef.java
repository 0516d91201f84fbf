// Stand-in for kotlin.Lazy under a flattened name: every LazyRef is a kotlin.Lazy.
package unnamed;

import kotlin.Lazy;

public interface LazyRef extends Lazy<Object> {
}
