// Stand-ins for Compose runtime/material3 pieces (ColorScheme and its local, LaunchedEffect, the labelled-entry container): nothing is drawn; the entry is listed on the composer's pass, effects never run.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ColorScheme {
    final long onSurfaceVariant = 0xFF49454FL << 32;
}

final class ColorSchemeKt {
    static final CompositionLocalKey LocalColorScheme = new CompositionLocalKey(ColorScheme::new);
}

/** LaunchedEffect(key1, key2, block), never run. */
final class EffectsKt {
    static void LaunchedEffect(Object key1, Object key2, Function2<Object, Object, Object> block, Composer composer) {
    }
}

final class LabeledEntries {
    /** The entry as a widget labelled by its label, then the entry's content. */
    static void render(String label, Boolean enabled, ScopeEntry entry, Function3<Object, Object, Object, Object> content, Function0<Object> onClick,
            Composer composer, int changed) {
        composer.endWidget(composer.beginWidget(), "button", label, null, false, enabled, onClick);
        content.invoke(entry, composer, 0);
    }
}
