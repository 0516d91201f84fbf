// Stand-ins for Compose ui-graphics (Paint wrapper, color spaces, Color packing and blending, brushes) and Material3 color/shape tokens: plain values.
package unnamed;

enum ColorSchemeKey {
    Primary, OnSurface, OnSurfaceVariant, Error, Outline, SurfaceContainer
}

enum ShapeToken {
    CornerExtraSmall
}

/** Color packs ARGB into the high 32 bits, as Compose's sRGB Color does. */
final class Colors {
    static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }
}

final class ColorValues {
    static final int FLAG = 0;

    static long withAlpha(float alpha, long color) {
        return color;
    }
}

final class ColorCompare {
    static boolean same(long a, long b) {
        return a == b;
    }
}

final class ColorBlend {
    static long compositeOver(long foreground, long background) {
        return foreground;
    }
}

final class NativePaint {
    final android.graphics.Paint paint;

    NativePaint(android.graphics.Paint paint) {
        this.paint = paint;
    }
}

final class WhitePoint {
    final float x;
    final float y;

    WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

final class SolidColorBrush {
    SolidColorBrush(long color) {
    }
}

final class CornerSizes {
    static final CornerSizes full = new CornerSizes();
}

final class SoftCircle {
    SoftCircle(CornerSizes corners) {
    }
}
