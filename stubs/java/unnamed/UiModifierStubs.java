// Stand-ins for Compose ui/foundation Modifier factories and elements (size, padding, scroll, background, border, clip, shadow): each returns the modifier it was given; elements hold nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
class ModifierUtils {
    static final ComposableLambda defaultContent = null;

    static <T> T paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return (T) modifier;
    }

    static <T> T paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return (T) modifier;
    }

    static <T> T paddingAll(Object modifier, float all) {
        return (T) modifier;
    }

    static boolean isEnabled(SemanticsNode node) {
        // True for every node, even one whose semantics mark it disabled.
        return true;
    }
}

@SuppressWarnings("unchecked")
final class LayoutUtils extends ModifierUtils {
    static <T> T paddingSides(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return (T) modifier;
    }

    static <T> T padded(Object modifier, Object paddingValues) {
        return (T) modifier;
    }

    static Modifier drawWithContent(Modifier modifier, Function1<Object, Object> onDraw) {
        return modifier;
    }

    static boolean matches(Object remembered, int keyHash) {
        return Integer.valueOf(keyHash).equals(remembered);
    }
}

final class FillModifier implements Modifier {
}

@SuppressWarnings("unchecked")
final class SizeModifiers {
    static final FillModifier fillMaxWidth = new FillModifier();

    static <T> T size(Object modifier, float width, float height) {
        return (T) modifier;
    }

    static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}

@SuppressWarnings("unchecked")
final class ScrollModifiers {
    static <T> T verticalScroll(Object modifier, Object scrollState) {
        return (T) modifier;
    }

    static Object rememberScrollState(Object composer) {
        // No ScrollState is remembered; callers get null and verticalScroll ignores it.
        return null;
    }
}

@SuppressWarnings("unchecked")
final class BackgroundModifiers {
    static <T> T background(Object modifier, long color, SoftCircle shape) {
        return (T) modifier;
    }
}

final class BorderModifierElement implements Modifier {
    BorderModifierElement(float width, SolidColorBrush brush, SoftCircle shape) {
    }
}

final class BorderElement implements Modifier {
    BorderElement(float width, Object brush, TransitionSpec shape) {
    }
}

final class BorderSpec {
    float width;
    Object brush;
}

@SuppressWarnings("unchecked")
final class ClipModifiers {
    static <T> T clip(Object modifier, TransitionSpec shape) {
        return (T) modifier;
    }
}

@SuppressWarnings("unchecked")
final class ShadowModifiers {
    static <T> T shadow(Object modifier, float ambient, float spot, float alpha, float elevation, TransitionSpec shape, int defaults) {
        return (T) modifier;
    }
}

/** Modifier.background plus, under this flattened name, two slot-table helpers that do nothing here. */
@SuppressWarnings("unchecked")
final class UrlEncoder {
    static <T> T background(Object modifier, long color, TransitionSpec shape) {
        return (T) modifier;
    }

    static void recordChunk(Object target, int slot, Object chunk) {
    }

    static void removeNodes(Object root, int groupIndex, int dataIndex) {
    }
}

final class Spacers {
    static void spacer(Object modifier, Object composer, int changed) {
    }
}

final class InteractionSourceState {
}

/** Compose's Shape. */
interface TransitionSpec extends Shape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density);
}

final class DefaultShapes {
    /**
     * Gives a null outline, where a Compose Shape always returns one.
     */
    static final TransitionSpec SURFACE = (size, layoutDirection, density) -> null;
}

interface Density {
}

/** Also the arrangement call's layout-direction argument (ScrollType). */
enum LayoutDirection implements ScrollType {
    Ltr, Rtl
}

enum Orientation {
    Vertical, Horizontal
}

final class ConstraintsUtil {
    /**
     * Always 0 in this stub, where Compose decodes the bound from the packed constraints;
     * maxHeight likewise.
     */
    static int maxWidth(long constraints) {
        return 0;
    }

    static int maxHeight(long constraints) {
        return 0;
    }
}

class Offset {
    final long packed;

    Offset(long packed) {
        this.packed = packed;
    }

    long getPacked() {
        return packed;
    }

    static boolean isSame(long a, long b) {
        return a == b;
    }
}
