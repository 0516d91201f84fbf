// Stand-in for kotlin's Function1, the fullest arity-1 alias: invoke, accept and apply call each other, so override one.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LambdaFunction extends ValueCallback, Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
