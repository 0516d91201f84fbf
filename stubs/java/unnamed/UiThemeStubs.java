// Stand-ins for Compose runtime CompositionLocalProvider and Material3 theme locals (color scheme, typography, content color, tonal elevation): keys with neutral defaults.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class CompositionKey extends CompositionLocalKey {
    CompositionKey(Object defaultFactory, byte kind) {
        super(defaultFactory instanceof Function0 ? (Function0<?>) defaultFactory : null);
    }
}

/** Provides each entry's value while the content runs once, then restores the previous values. */
class CompositionLocalProviders {
    static void provide(ProvidedEntry entry, Object content, Object composer, int changed) {
        provideAll(new ProvidedEntry[]{entry}, content, composer, changed);
    }

    /**
     * Values go into each key's one shared provided field only for this single call, not for a
     * subtree across recompositions as in Compose, and content always receives changed as 0.
     * Restoring in reverse lets a key listed twice end at its first saved value: with provided x
     * and entries a then b, saved holds x and a, and the restore sets a, then x.
     */
    static void provideAll(ProvidedEntry[] entries, Object content, Object composer, int changed) {
        Object[] saved = new Object[entries.length];
        for (int i = 0; i < entries.length; i++) {
            saved[i] = entries[i].key.provided;
            entries[i].key.provided = entries[i].value;
        }
        try {
            ((Function2) content).invoke(composer, 0);
        } finally {
            for (int i = entries.length - 1; i >= 0; i--) {
                entries[i].key.provided = saved[i];
            }
        }
    }
}

final class LocalProviders extends CompositionLocalProviders {
}

class ThemeColors {
    long surface;
    long surfaceTint;
}

final class AppColors extends ThemeColors {
    long outline;
    long error;
    long onSurface;
    long onSurfaceVariant;
}

final class AppTypography extends TypographySet {
    final TextStyleSpec headlineSmall = new TextStyleSpec();
    final TextStyleSpec titleMedium = new TextStyleSpec();
    final TextStyleSpec bodySmall = new TextStyleSpec();
    final TextStyleSpec bodyMedium = new TextStyleSpec();
    final TextStyleSpec bodyLarge = new TextStyleSpec();
}

final class ColorValue {
    final long value;

    ColorValue(long value) {
        this.value = value;
    }
}

final class ThemeLocals {
    static final CompositionLocalKey localColors = new CompositionLocalKey(AppColors::new);
    static final CompositionLocalKey LOCAL_COLORS = localColors;
    static final CompositionLocalKey LOCAL_TONAL_ELEVATION_ENABLED = new CompositionLocalKey(() -> Boolean.TRUE);

    /**
     * The background argument is ignored and the current content color is returned, whereas
     * Material3's contentColorFor first looks up the color scheme's matching on-color and falls
     * back to the content color only when none matches.
     */
    static long contentColorFor(long background, Object composer) {
        return ((ColorValue) ThemeValues.localColor.current()).value;
    }
}

final class TypographyLocals {
    static final CompositionLocalKey localTypography = new CompositionLocalKey(AppTypography::new);
    static final CompositionLocalKey LOCAL_TYPOGRAPHY = localTypography;
}

final class ThemeValues {
    static final CompositionLocalKey localColor = new CompositionLocalKey(() -> new ColorValue(Colors.fromArgb(0xff000000)));
}

final class ContentLocals {
    static final CompositionLocalKey CONTENT_COLOR = ThemeValues.localColor;
}

final class SharedHelpers {
    static ProvidedEntry providesColor(long color, CompositionLocalKey key) {
        return key.provides(new ColorValue(color));
    }
}

final class ElevationDefaultFactory implements Supplier {
    ElevationDefaultFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return new DpValue(0.0f);
    }
}

enum SensitivityLevel {
    QUIET
}
