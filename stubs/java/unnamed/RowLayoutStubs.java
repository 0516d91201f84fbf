// Stand-ins for Compose foundation/ui layout pieces (Row policy, Arrangement.Start, the insets modifier): nothing is measured; modifiers come back unchanged.
package unnamed;

import kotlin.jvm.functions.Function2;

final class RowKt {
    static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}

final class Arrangement {
    static final Object Start = new Object();
}

final class PlanIcons {
    /** The edit icon of a plan's top bar. */
    static final Function2<Object, Object, Object> edit = new Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object composer, Object changed) {
            ((Composer) composer).text("Edit");
            return kotlin.Unit.INSTANCE;
        }
    };
}

final class WindowInsetsPaddingKt {
    static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return modifier;
    }
}
