// Stand-in for kotlin's Function3 under its R8 name: c(a, b, c) and invoke(a, b, c) call each other, so override one.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface qv0 extends Function3<Object, Object, Object, Object> {
    default Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
