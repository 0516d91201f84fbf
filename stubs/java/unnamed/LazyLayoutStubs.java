// Stand-ins for Compose foundation's LazyLayout internals (prefetch state and schedulers, item content factory, SubcomposeLayout): nothing is prefetched, measured or placed.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LazyLayoutPrefetchState {
}

final class SaveableStateHolder {
}

final class LazyLayoutMeasurePolicy {
}

/** LazyLayoutItemContentFactory(saveableStateHolder, itemProvider). */
final class LazyLayoutItemContentFactory {
    LazyLayoutItemContentFactory(SaveableStateHolder holder, Function0<Object> itemProvider) {
    }
}

/** LazyLayoutItemReusePolicy(factory): no slots are kept for reuse. */
final class LazyLayoutItemReusePolicy {
    LazyLayoutItemReusePolicy(LazyLayoutItemContentFactory factory) {
    }
}

final class SubcomposeLayoutState {
    SubcomposeLayoutState(LazyLayoutItemReusePolicy slotReusePolicy) {
    }
}

interface PrefetchScheduler {
}

/** The scheduler kept in the composition under Robolectric. */
final class TestPrefetchScheduler implements PrefetchScheduler {
}

/** The scheduler tied to a view. */
final class AndroidPrefetchScheduler implements PrefetchScheduler {
    AndroidPrefetchScheduler(View view) {
    }
}

final class TraversablePrefetchStateModifierElement implements Modifier {
    TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
    }
}

final class SubcomposeLayoutKt {
    static void SubcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Function2<Object, Object, Object> measurePolicy,
            Composer composer, int changed) {
    }
}

final class AndroidCompositionLocals {
    static final CompositionLocalKey LocalView = new CompositionLocalKey(() -> null);
}
