// Stand-in for kotlin's Function1 under its R8 name; implementations override invoke(Object).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface lv0 extends Function1<Object, Object> {
}
