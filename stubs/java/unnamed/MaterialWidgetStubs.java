// Stand-ins for Compose runtime/material3 pieces (LaunchedEffect, the labelled-entry container): nothing is drawn; the entry is listed on the composer's pass, effects never run.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
