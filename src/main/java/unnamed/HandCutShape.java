/*
 * Builds a rounded-rectangle outline in which each of the four corners can have its own horizontal
 * and vertical radius. createOutline unpacks the size, resolves each corner with resolveRadius,
 * swapping start and end corners for right-to-left layout, and then draws one closed path of
 * straight edges joined by cubic curves, running clockwise from the top-left corner. Sizes and
 * radii travel as longs that pack two floats: x or width in the high 32 bits, y or height in the
 * low 32 bits. Two shapes are equal exactly when their radii are equal.
 */
package unnamed;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class HandCutShape implements TransitionSpec {
    public final CornerRadii radii;

    public HandCutShape(CornerRadii radii) {
        // getClass throws NullPointerException here, so every shape has radii.
        radii.getClass();
        this.radii = radii;
    }

    // Converts a corner radius to pixels, clamped to half the size on each axis.
    public static final long resolveRadius(ScreenDensity density, long size, long cornerRadius) {
        float x;
        float y;
        // Example at density 1: a size of 100 by 40 with a 30 by 30 radius keeps x = 30, which is
        // under the half-width of 50, and clamps y to the half-height of 20, giving the pair (30,
        // 20); the half-size cap lets two corners on one edge meet at most in the middle.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        x = density.toPixels(PackedDpSize.getX(cornerRadius));
        x = MathUtil.clamp(x, 0.0f, width / 2.0f);
        y = density.toPixels(PackedDpSize.getY(cornerRadius));
        y = MathUtil.clamp(y, 0.0f, height / 2.0f);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density) {
        layoutDirection.getClass();
        density.getClass();
        boolean validSize;
        // Both dimensions must be above zero; a zero, negative or NaN width or height yields an
        // empty path outline instead.
        if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f) {
            validSize = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) > 0.0f;
        } else {
            validSize = false;
        }
        if (!validSize) {
            return new PathOutline(PathFactory.create());
        }

        // In right-to-left layout the start and end radii trade places, so topStart here is always
        // the corner drawn at the top left.
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        CornerRadii radii = this.radii;
        long topStart = resolveRadius(density, size, ltr ? radii.topStart : radii.topEnd);
        long topEnd = resolveRadius(density, size, ltr ? radii.topEnd : radii.topStart);
        long bottomEnd = resolveRadius(density, size, ltr ? radii.bottomEnd : radii.bottomStart);
        long bottomStart = resolveRadius(density, size, ltr ? radii.bottomStart : radii.bottomEnd);

        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        PathBuilder path = PathFactory.create();

        // Each corner is a cubic curve; 0.5523 approximates a quarter circle.
        Path androidPath = path.androidPath;
        float topStartX = Float.intBitsToFloat((int) (topStart >> 32));
        // The path starts where the top-left curve ends on the top edge, and the final curve
        // returns to this same point.
        androidPath.moveTo(topStartX, 0.0f);

        float topEndX = Float.intBitsToFloat((int) (topEnd >> 32));
        path.lineTo(width - topEndX, 0.0f);
        float topEndY = Float.intBitsToFloat((int) (topEnd & 0xFFFFFFFFL));
        // For the top-right corner with radius (rx, ry), the curve runs from (width - rx, 0) to
        // (width, ry), and its control points move from those ends toward the corner by 0.5523 of
        // each radius.
        path.cubicTo(
                width - topEndX + topEndX * 0.5523f, 0.0f,
                width, topEndY - topEndY * 0.5523f,
                width, topEndY
        );

        float bottomEndY = Float.intBitsToFloat((int) (bottomEnd & 0xFFFFFFFFL));
        path.lineTo(width, height - bottomEndY);
        float bottomEndX = Float.intBitsToFloat((int) (bottomEnd >> 32));
        path.cubicTo(
                width, height - bottomEndY + bottomEndY * 0.5523f,
                width - bottomEndX + bottomEndX * 0.5523f, height,
                width - bottomEndX, height
        );

        float bottomStartX = Float.intBitsToFloat((int) (bottomStart >> 32));
        path.lineTo(bottomStartX, height);
        float bottomStartY = Float.intBitsToFloat((int) (bottomStart & 0xFFFFFFFFL));
        path.cubicTo(
                bottomStartX - bottomStartX * 0.5523f, height,
                0.0f, height - bottomStartY + bottomStartY * 0.5523f,
                0.0f, height - bottomStartY
        );

        float topStartY = Float.intBitsToFloat((int) (topStart & 0xFFFFFFFFL));
        path.lineTo(0.0f, topStartY);
        path.cubicTo(
                0.0f, topStartY - topStartY * 0.5523f,
                topStartX - topStartX * 0.5523f, 0.0f,
                topStartX, 0.0f
        );
        androidPath.close();
        return new PathOutline(path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandCutShape r)) {
            return false;
        }
        if (!Intrinsics.areEqual(radii, r.radii)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return radii.hashCode();
    }

    @Override
    public final String toString() {
        return "HandCutShape(radii=" + radii + ")";
    }
}
