// Stand-ins for Compose ui/foundation/material3 layout, modifier, text and icon helpers used by ComposableBlock: modifiers come back unchanged, measure policies are plain objects, nothing is drawn.
package unnamed;

final class Alignment {
    static final Alignment TOP_START = new Alignment();
    static final VerticalAlignment CENTER_VERTICALLY = LayoutNodeSetters.centerVertically;
    static final NodeSetter SET_MEASURE_POLICY = LayoutNodeSetters.setMeasurePolicy;
    static final NodeSetter SET_LOCALS = LayoutNodeSetters.setCompositionLocalMap;
    static final NodeSetter SET_MODIFIER = LayoutNodeSetters.setModifier;
    static final KeySetter SET_COMPOSITE_KEY = new KeySetter();
}

final class Arrangements {
    static final Callback START = new Callback() {
    };
}

final class Dimensions {
    static final float MIN_WIDTH = 58.0f;
    static final float MIN_HEIGHT = 40.0f;
}

final class Keys {
    static final ScopeKey SCOPE = new ScopeKey();
}

final class UiNode {
    static final Object COMPANION = new Object();
}

final class BoxLayout {
    /**
     * Returns the alignment itself, not a Box MeasurePolicy as in Compose.
     */
    static Object measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return alignment;
    }

    static void emptyBox(Modifier modifier, Composer composer, int changed) {
    }
}

final class RowPolicies {
    /**
     * Returns the arrangement itself where Compose builds a Row MeasurePolicy.
     */
    static Object measurePolicy(Callback arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return arrangement;
    }
}

final class Materializer {
    /**
     * Compose's materialize expands composed modifiers; this stub returns the modifier as given.
     */
    static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}

final class Modifiers {
    /**
     * The properties block never runs and no semantics are added, unlike Compose's semantics
     * modifier.
     */
    static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, LambdaFunction properties) {
        return modifier;
    }
}

final class ModifierBlocks {
    static Modifier apply(Modifier modifier, LambdaFunction block) {
        return modifier;
    }
}

final class LambdaModifiers {
    static Modifier withBlock(Modifier modifier, LambdaFunction block) {
        return modifier;
    }
}

final class Sizing {
    static Modifier atLeast(Modifier modifier, float minWidth, float minHeight) {
        return modifier;
    }
}

final class Backgrounds {
    static Modifier draw(Modifier modifier, long color, Shape shape) {
        return modifier;
    }
}

final class Indications {
    static Modifier indication(Modifier modifier, InteractionSource source, Object indication) {
        return modifier;
    }
}

final class Ripples {
    /**
     * Material3's ripple never returns null; this stub always does.
     */
    static Object ripple(boolean bounded, float radius, int defaults) {
        return null;
    }
}

enum ShapeTokens {
    INDICATOR
}

final class ShapeResolver {
    /**
     * Null here, where material3 resolves the token to a Shape.
     */
    static Shape resolve(ShapeTokens token, Composer composer) {
        return null;
    }
}

final class InteractionSource {
}

final class IndicatorStyle {
    long color;
}

final class Palette {
    long contentColor;
}

final class Typography {
    Object textStyle;
}

final class VectorImage {
    static final VectorImage CLOSE = new VectorImage();
}

final class RowScope {
    static final RowScope INSTANCE = new RowScope();
}

final class LayoutScope {
}

final class Requester {
}

final class Decoration {
}

final class ItemBuffer {
    int size;
    Object[] elements = new Object[0];
}

final class ListEntry {
    boolean visible;
    Decoration decoration;
    ComposableLambda dismiss;
    ComposableLambda body;
}

final class ListState {
    ItemBuffer items = new ItemBuffer();
}

final class ListItems {
    static void item(String title, boolean visible, Decoration decoration, ComposableLambda dismiss, ComposableLambda body, PlanStore store, Composer composer, int changed) {
        body.invoke(composer, 0);
    }
}

final class Stores {
    static PlanStore current(Composer composer) {
        return null;
    }
}

final class TextComponents {
    static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontStyle, Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.text(text);
    }

    static void provideStyle(Object style, ComposableLambda content, Composer composer, int changed) {
        // Runs content without providing the style, unlike ProvideTextStyle, which merges it into
        // LocalTextStyle.
        content.invoke(composer, 0);
    }
}

final class Icons {
    /** An icon is known by its content description. */
    static void icon(VectorImage image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.text(contentDescription);
    }
}

final class StringBlock implements LambdaFunction {
    StringBlock(String text, byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

final class StringPairBlock implements LambdaFunction {
    StringPairBlock(String text, String text2, byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

final class StateBlock implements LambdaFunction {
    StateBlock(ObservedState state, byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

final class RequesterBlock implements LambdaFunction {
    RequesterBlock(Requester requester, byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

final class KeySetter implements MergeFunction {
    @Override
    public Object invoke(Object node, Object keyHash) {
        return LayoutNodeSetters.setCompositeKeyHash.invoke(node, keyHash);
    }
}

final class ScopeKey implements Supplier {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}

final class Stub extends EmptyModifier {
    static final Stub INSTANCE = new Stub();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
