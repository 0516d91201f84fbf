// Stand-in for kotlin's Function2 under its R8 name: e(a, b) and invoke(a, b) call each other, so override one.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface pv0 extends Function2<Object, Object, Object> {
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
