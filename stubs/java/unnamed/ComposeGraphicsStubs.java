// Stand-ins for Compose ui-graphics shape pieces (CornerSize pairs, Path, Outline, vector PathNode) and animation curve types: paths go straight to android.graphics.Path, outlines only hold them.
package unnamed;

import android.graphics.Path;

final class CornerRadii {
    long topStart;
    long topEnd;
    long bottomEnd;
    long bottomStart;
}

final class PackedDpSize {
    static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}

final class MathUtil {
    static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

final class PathBuilder {
    final Path androidPath = new Path();

    void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        androidPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}

final class PathFactory {
    static PathBuilder create() {
        return new PathBuilder();
    }
}

class ShapeOutline {
}

class Transition extends ShapeOutline {
}

final class PathOutline extends Transition {
    final PathBuilder path;

    PathOutline(PathBuilder path) {
        this.path = path;
    }
}

final class LazyTransition extends Transition {
    final Store store;

    LazyTransition(Store store) {
        this.store = store;
    }
}

final class Store {
}

abstract class PathSegment {
    PathSegment(int kind) {
    }
}

final class OffsetFormat {
    /**
     * Prints the raw floats and never Offset.Unspecified, while Compose's Offset.toString rounds
     * each coordinate to one decimal and names the unspecified value.
     */
    static String format(long packed) {
        return "Offset(" + PackedDpSize.getX(packed) + ", " + PackedDpSize.getY(packed) + ")";
    }
}

interface CurveFunction {
    Object evaluate(Object first, Object second);
}

final class CurveStop {
}

interface ScaleContext {
}
