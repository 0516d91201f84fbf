// Stand-ins for Compose foundation's text-field cursor pieces under their R8 names (TextLayoutResult, focus, TextFieldValue, TextRange, WindowInfo, cursor state and draw block): the cursor is never shown.
package unnamed;

/** TextLayoutResult proxy; a is the cursor brush colour. */
final class ex2 {
    long a;
}

/** Focus state; b() is focused. */
final class nh1 {
    boolean b() {
        return false;
    }
}

/** AnnotatedString. */
final class je {
}

/** TextFieldValue: text (a) and selection (b). */
final class c63 {
    je a;
    long b;
}

/** OffsetMapping. */
final class jy1 {
}

/** TextRange packed as start << 32 | end; c() is collapsed. */
final class z63 {
    z63(long packed) {
    }

    static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}

/** WindowInfo. */
interface ah3 {
}

/** WindowInfo; a() is window focused. */
final class gh1 implements ah3 {
    boolean a() {
        return false;
    }
}

/** LocalCursorBlinkEnabled (y) and LocalWindowInfo (u). */
final class r00 {
    static final fj0 y = new fj0(() -> Boolean.TRUE);
    static final fj0 u = new fj0(gh1::new);
}

/** Cursor animation state. */
final class n60 {
    n60(boolean animate) {
    }
}

/** The cursor's draw block. */
final class k9 implements LambdaFunction {
    k9(n60 state, jy1 offsetMapping, c63 value, nh1 focus, ex2 layout) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
