// Stand-in for Compose runtime's ComposableLambdaImpl: hands (composer, changed) and (arg, composer, changed) calls to its block.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements MergeFunction, TriFunction {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Object invoke(Composer composer, int changed) {
        return invoke((Object) composer, (Object) changed);
    }

    public Object invoke(Object arg, Composer composer, int changed) {
        return invoke(arg, (Object) composer, (Object) changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(arg, composer, changed);
    }
}
