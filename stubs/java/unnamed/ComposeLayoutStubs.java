// Stand-ins for Compose ui/foundation layout and node internals (MeasurePolicy, Measurable/Placeable, Constraints math, ModifierNodeElement, pointer-icon and intrinsic-size nodes, Arrangement direction, focus state): nothing is measured, results pass through.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

interface LayoutMeasurePolicy {
    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    LayoutResult measure(MeasuringScope scope, List measurables, long constraints);
}

interface IntrinsicScope extends MeasureScope {
}

interface MeasuringScope extends IntrinsicScope {
    default LayoutResult layout(int width, int height, Map alignmentLines, ChildPlacer placement) {
        return null;
    }
}

interface LayoutResult {
}

interface MeasurableChild {
    MeasuredChild measure(long constraints);

    int maxIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);
}

class MeasuredChild {
    int width;
    int height;
}

final class ChildPlacer implements LambdaFunction {
    ChildPlacer(MeasuredChild first, int firstX, int firstY, MeasuredChild second, int secondX, int secondY,
            MeasuredChild third, int thirdX, int thirdY, MeasuredChild fourth, int fourthX, int fourthY, byte kind) {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}

final class ConstraintsHelpers {
    /**
     * Returns the constraints untouched and ignores the new bounds, unlike Compose's
     * Constraints.copy, which replaces them.
     */
    static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraints;
    }
}

final class ConstraintMath {
    static long offset(int horizontal, int vertical, int defaults, long constraints) {
        return constraints;
    }

    /**
     * Returns other as it is, while Compose's constrain first coerces other's bounds into these
     * constraints.
     */
    static long constrain(long constraints, long other) {
        return other;
    }

    static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return 0L;
    }

    /**
     * The width comes back unclamped, whereas Compose's constrainWidth coerces it into
     * minWidth..maxWidth, so a width of 500 under a 0..300 constraint would give 300.
     */
    static int constrainWidth(int width, long constraints) {
        return width;
    }

    static int constrainHeight(int height, long constraints) {
        return height;
    }
}

final class EmptyMapHolder {
    static final Map INSTANCE = Collections.emptyMap();
}

interface ScrollType {
}

interface FocusState {
}

class ModifierNode extends NodeLink {
}

abstract class ModifierNodeElement {
    void applyTo(NodeLink node) {
    }
}

abstract class ModifierElementBase extends ModifierNodeElement {
    abstract ModifierNode create();

    abstract void update(ModifierNode node);

    @Override
    void applyTo(NodeLink node) {
        update((ModifierNode) node);
    }
}

enum IntrinsicSize {
    Min, Max
}

final class MaxIntrinsicSizeNode extends ModifierNode {
    IntrinsicSize size;
    boolean enforceIncoming;
}

final class BoundsExpansion {
}

final class PointerIconType {
}

final class PointerIconDefaults {
    static final PointerIconType stylusIcon = new PointerIconType();
}

class PointerIconNode extends ModifierNode {
    PointerIconType icon;
    boolean hovered;
    BoundsExpansion touchBoundsExpansion;

    void refreshIcon() {
    }
}

final class StylusHoverIconNode extends PointerIconNode {
    StylusHoverIconNode(PointerIconType icon, BoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }
}

abstract class TransformNode extends ModifierNode {
    abstract TransformValue transform(TransformValue value);
}

final class TransformValue {
}

abstract class SemanticsNodeParent {
    SemanticsNodeParent(int flags) {
    }
}

interface SemanticsNodeMarker {
}
