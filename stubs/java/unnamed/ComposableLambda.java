// Stand-in for Compose runtime's ComposableLambdaImpl: hands (composer, changed) and (arg, composer, changed) calls to its block inside a group of its key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements MergeFunction, TriFunction {
    public final int key;
    /**
     * tracked is never read here, whereas Compose's ComposableLambdaImpl, when tracked, records a
     * recompose scope so the lambda can restart on its own.
     */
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
        ((Composer) composer).group(key);
        try {
            return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        } finally {
            ((Composer) composer).endGroup();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg, Object composer, Object changed) {
        ((Composer) composer).group(key);
        try {
            return ((Function3<Object, Object, Object, Object>) block).invoke(arg, composer, changed);
        } finally {
            ((Composer) composer).endGroup();
        }
    }
}
