// Stand-in for kotlin's Function0 under a flattened alias name; implementations override invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActiveCallback extends Function0<Object> {
}
