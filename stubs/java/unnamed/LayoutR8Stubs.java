// Stand-ins for Compose foundation/ui layout pieces under their R8 names (Row policy, arrangements, alignments, node setters and Updater, size, padding, insets and semantics modifiers, Spacer, materialize): nothing is measured; modifiers come back unchanged.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Alignment.CenterVertically (r) and the ComposeUiNode setters (G modifier, H locals, I measure policy, J key hash). */
final class a5 {
    static final Object r = LayoutNodeSetters.centerVertically;
    static final Object G = LayoutNodeSetters.setModifier;
    static final Object H = LayoutNodeSetters.setCompositionLocalMap;
    static final Object I = LayoutNodeSetters.setMeasurePolicy;
    static final Object J = LayoutNodeSetters.setCompositeKeyHash;
}

/** Updater.set (j) and the key-hash/apply step (h), over ui's NodeUpdater. */
final class fw2 {
    static void j(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    static void h(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}

/** RowMeasurePolicy. */
final class kj2 {
}

/** rowMeasurePolicy(arrangement, alignment). */
final class jj2 {
    static kj2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new kj2();
    }
}

/** Arrangement.Start (k) and an icon content (q). */
final class xm1 {
    static final Object k = new Object();
    /** The edit icon of a plan's top bar. */
    static final Function2<Object, Object, Object> q = new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            ((Composer) composer).text("Edit");
            return kotlin.Unit.INSTANCE;
        }
    };
}

/** ComposeUiNode.Constructor. */
final class kd1 {
    static final Object W = LayoutNode.factory;
}

/** ComposeUiNode companion. */
final class mz {
    static final Object d = new Object();
}

/** fillMaxWidth (a), height (c). */
final class qt2 {
    static final wo0 a = new wo0();

    static Modifier c(Modifier modifier, float height) {
        return modifier;
    }
}

/** FillElement. */
final class wo0 implements Modifier {
}

/** materialize. */
final class tz {
    static Modifier M(Composer composer, Modifier modifier) {
        return modifier;
    }
}

/** Spacer. */
final class jo {
    static void a(Modifier modifier, Composer composer, int changed) {
    }
}

/** semantics(mergeDescendants, properties). */
final class dp2 {
    static Modifier b(Modifier modifier, boolean mergeDescendants, Function1<Object, Object> properties) {
        return modifier;
    }
}

/** windowInsetsPadding. */
final class c4 {
    static Modifier s(Modifier modifier, WindowInsets insets) {
        return modifier;
    }
}
