// Stand-in for kotlin's Function0 under its R8 name; implementations override invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface av0 extends Function0<Object> {
}
