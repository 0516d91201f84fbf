// Stand-in for kotlin's Function2, the fullest arity-2 alias: invoke, merge and e call each other, so override one.
package unnamed;

public interface MergeFunction extends pv0 {
    @Override
    default Object invoke(Object first, Object second) {
        return merge(first, second);
    }

    default Object merge(Object first, Object second) {
        return e(first, second);
    }

    @Override
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
