// Stand-ins for Compose foundation's text-field cursor pieces (cursor brush, field state, TextFieldValue, TextRange, WindowInfo, cursor state and draw block): the cursor is never shown.
package unnamed;

/** The cursor brush: a solid colour, 16L when unspecified. */
final class SolidColor {
    long value;
}

final class LegacyTextFieldState {
    boolean getHasFocus() {
        return false;
    }
}

final class AnnotatedString {
}

final class TextFieldValue {
    AnnotatedString text;
    long selection;
}

final class OffsetMapping {
}

/** TextRange packed as start << 32 | end. */
final class TextRange {
    TextRange(long packed) {
    }

    static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}

final class WindowInfo {
    boolean isWindowFocused() {
        return false;
    }
}

final class CursorLocals {
    static final CompositionLocalKey LocalCursorBlinkEnabled = new CompositionLocalKey(() -> Boolean.TRUE);
    static final CompositionLocalKey LocalWindowInfo = new CompositionLocalKey(WindowInfo::new);
}

final class CursorAnimationState {
    CursorAnimationState(boolean animate) {
    }
}

/** The cursor's draw block. */
final class CursorDrawBlock implements LambdaFunction {
    CursorDrawBlock(CursorAnimationState state, OffsetMapping offsetMapping, TextFieldValue value, LegacyTextFieldState focus, SolidColor cursorBrush) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
