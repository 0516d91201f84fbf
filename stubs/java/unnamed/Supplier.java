// Stand-in for kotlin's Function0, the fullest arity-0 alias: get(), invoke() and run() call each other, so override one.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Action, Function0<Object>, ValueSupplier, NoArgAction, ActiveCallback {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }

    @Override
    default Object run() {
        return get();
    }
}
