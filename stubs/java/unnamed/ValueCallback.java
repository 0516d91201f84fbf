// Stand-in for kotlin's Function1 under a flattened alias name; implementations override invoke(Object).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Object, Object> {
}
