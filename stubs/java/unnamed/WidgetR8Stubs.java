// Stand-ins for Compose runtime/material3 pieces under their R8 names (composition locals, Typography, ColorScheme, Text, IconButton, effects, the labelled-entry container): nothing is drawn; texts and buttons are listed on the composer's pass, effects never run.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ProvidableCompositionLocal: core's CompositionLocalKey. */
final class fj0 extends CompositionLocalKey {
    fj0(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}

/** TextStyle. */
final class h73 {
}

/** Typography (h titleMedium, k bodySmall). */
final class sb3 {
    final h73 h = new h73();
    final h73 k = new h73();
}

/** LocalTypography. */
final class ub3 {
    static final fj0 a = new fj0(sb3::new);
}

/** ColorScheme (s onSurfaceVariant). */
final class ew {
    final long s = 0xFF49454FL << 32;
}

/** LocalColorScheme. */
final class gw {
    static final fj0 a = new fj0(ew::new);
}

/** Text. */
final class n63 {
    static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontStyle, Object fontWeight, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, h73 style, Composer composer, int changed, int changed1, int defaults) {
        composer.text(text);
    }
}

/** IconButton: labelled by its icon content. */
final class p7 {
    static void K(Function0<Object> onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Function2<Object, Object, Object> content, Composer composer,
            int changed, int defaults) {
        composer.button(onClick, enabled || (defaults & 4) != 0, content, "");
    }
}

/** DisposableEffect (g, as AccountScreens.disposableEffectKeys) and LaunchedEffect (o), never run; labelContent renders a labelled entry. */
final class w81 {
    static final w81 labelContent = new w81();

    static void g(Object[] keys, Function1<Object, Object> effect, Composer composer) {
        AccountScreens.disposableEffectKeys(keys, (LambdaFunction) effect, composer);
    }

    static void o(Object key1, Object key2, Function2<Object, Object, Object> block, Composer composer) {
    }

    /** The entry as a widget labelled by its label, then the entry's content. */
    void render(String label, Boolean enabled, ScopeEntry entry, Function3<Object, Object, Object, Object> content, Function0<Object> onClick, Composer composer, int changed) {
        composer.endWidget(composer.beginWidget(), "button", label, null, false, enabled, onClick);
        content.invoke(entry, composer, 0);
    }
}
