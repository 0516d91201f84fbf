// Stand-in for kotlin's Function2, the fullest arity-2 alias: invoke and merge call each other, so override one.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface MergeFunction extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return merge(first, second);
    }

    default Object merge(Object first, Object second) {
        return invoke(first, second);
    }
}
