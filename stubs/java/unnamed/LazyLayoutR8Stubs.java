// Stand-ins for Compose foundation's LazyLayout internals under their R8 names (prefetch state and schedulers, item content factory, SubcomposeLayout): nothing is prefetched, measured or placed.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** LazyLayoutPrefetchState. */
final class cg1 {
}

/** SaveableStateHolder. */
final class gk2 {
}

/** LazyLayoutMeasurePolicy. */
final class uf1 {
}

/** LazyLayoutItemContentFactory(saveableStateHolder, itemProvider). */
final class rf1 {
    rf1(gk2 holder, Function0<Object> itemProvider) {
    }
}

/** LazyLayoutItemReusePolicy(factory): no slots are kept for reuse. */
final class LazyLayoutItemReusePolicy {
    LazyLayoutItemReusePolicy(rf1 factory) {
    }
}

/** SubcomposeLayoutState. */
final class f13 {
    f13(LazyLayoutItemReusePolicy slotReusePolicy) {
    }
}

/** PrefetchScheduler. */
interface ba2 {
}

/** The scheduler kept in the composition under Robolectric. */
final class ca2 implements ba2 {
}

/** AndroidPrefetchScheduler tied to a view. */
final class ab implements ba2 {
    ab(View view) {
    }
}

/** TraversablePrefetchStateModifierElement. */
final class ta3 implements Modifier {
    ta3(cg1 prefetchState) {
    }
}

final class dg1 {
    static final int a = 0;
}

/** SubcomposeLayout(state, modifier, measurePolicy). */
final class wj3 {
    static void f(f13 state, Modifier modifier, Function2<Object, Object, Object> measurePolicy, Composer composer, int changed) {
    }
}

/** LocalView. */
final class q7 {
    static final fj0 f = new fj0(() -> null);
}
