// Stand-ins for Compose foundation layouts (Row/Column measure policies, Arrangement) and Material3 widgets (Surface content, Text, TextField, IconButton, ModalBottomSheet, checkbox row, banner): nothing is drawn; texts and widgets are listed on the composer's pass with the handlers they were given.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

class TextComposables {
    /**
     * Only the string reaches the composer; colour, size, alignment, style and maxLines are
     * ignored, so a test sees the full text untruncated.
     */
    static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontStyle, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Object composer,
            int changed, int changed1, int defaults) {
        ((Composer) composer).text(text);
    }

    /**
     * Keeps only the plain text: span styles and annotations are dropped and onTextLayout is never
     * called.
     */
    static void annotatedText(AnnotatedText text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style,
            Object composer, int changed, int defaults) {
        ((Composer) composer).text(text.text);
    }
}

final class Texts extends TextComposables {
    static void show(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontStyle, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Object composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, fontStyle, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }
}

class TextFieldComposables {
    @SuppressWarnings("unchecked")
    static <T> T materialize(Object composer, Object modifier) {
        // Hands back the modifier as given, where Compose would resolve composed modifiers first.
        return (T) modifier;
    }

    static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object trailingIcon, Object supportingText, boolean isError, VisualTransform visualTransformation,
            KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object composer, int changed, int changed1, int defaults) {
        // visualTransformation is ignored, so a password field lists its raw value; bit 8 of
        // defaults means enabled was left at its default, true, and overrides the passed false.
        Composer c = (Composer) composer;
        String name = c.label(label);
        int at = c.beginWidget();
        c.endWidget(at, "field", name.isEmpty() ? c.label(placeholder) : name, value, false, enabled || (defaults & 8) != 0, onValueChange).error = isError;
        MaterialHelpers.slot(trailingIcon, composer);
        MaterialHelpers.slot(supportingText, composer);
    }
}

final class IconButtons {
    static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        ((Composer) composer).button(onClick, enabled || (defaults & 4) != 0, content, "");
    }
}

final class BottomSheets {
    static void modalBottomSheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties,
            Object content, Object composer, int changed) {
        // Always composes content with a null scope, ignoring sheetState and never composing
        // dragHandle; onDismissRequest is kept nowhere, so a test cannot dismiss the sheet.
        MaterialHelpers.scopedSlot(content, composer);
    }
}

final class CheckboxRow {
    static final SpacedArrangement spacing = new SpacedArrangement(8.0f, new AlignLambda((byte) 0));

    static void checkboxRow(boolean checked, Object onCheckedChange, Object modifier, long color, String label, Object composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        c.endWidget(c.beginWidget(), "checkbox", label, null, checked, true, onCheckedChange);
    }
}

enum SnackbarKind {
    Info
}

final class MaterialHelpers {
    static void statusBanner(SnackbarKind kind, String message, Object modifier, Object icon, String actionLabel, Object onAction,
            Object onDismiss, Object colors, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.text(message);
        if (onAction != null) {
            c.endWidget(c.beginWidget(), "button", actionLabel, null, false, true, onAction);
        }
        if (onDismiss != null) {
            c.endWidget(c.beginWidget(), "button", "Dismiss", null, false, true, onDismiss);
        }
    }

    static void checkTextUnit(long textUnit) {
    }

    /** TextUnit packing: unit type in bits 32-39, float bits of the value in the low 32. */
    static long packTextUnit(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Runs a () -> Unit content slot once. */
    static void slot(Object content, Object composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Runs a Scope.() -> Unit content slot once, with no scope object. */
    static void scopedSlot(Object content, Object composer) {
        if (content != null) {
            ((Function3) content).invoke(null, composer, 0);
        }
    }
}

final class SpacedArrangement {
    SpacedArrangement(float space, Object alignment) {
    }
}

final class AlignLambda {
    AlignLambda(byte kind) {
    }

    static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

final class ColumnMeasurePolicy {
}

final class RowMeasurePolicy {
}

/** Measure policies are never measured here; the generic result fits whichever policy type the caller names. */
final class ColumnLayouts {
    static <T> T columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return null;
    }
}

final class RowLayouts {
    static <T> T rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return null;
    }
}

final class SharedUi {
    static final SpacedArrangement rowArrangement = CheckboxRow.spacing;
    static final ComposableLambda closeIconContent = new ComposableLambda(0, false, new ActionLabel("Close", (byte) 0));
    static final ComposableLambda saveIconContent = new ComposableLambda(0, false, new ActionLabel("Save", (byte) 0));
    static final ComposableLambda titleLabel = new ComposableLambda(0, false, new StringResText(com.selbenor.app.R.string.goal_title_label, (byte) 2));
    static final ComposableLambda descriptionLabel = new ComposableLambda(0, false, new StringResText(com.selbenor.app.R.string.goal_description_label, (byte) 2));
    static final ComposableLambda firstDateContent = new ComposableLambda(0, false, new StringResText(com.selbenor.app.R.string.goal_date_today, (byte) 2));
    static final ComposableLambda pickDateContent = new ComposableLambda(0, false, new StringResText(com.selbenor.app.R.string.goal_pick_date, (byte) 2));

    static int roundToInt(float value) {
        // NaN gives 0 here, where Kotlin's roundToInt throws IllegalArgumentException.
        return Math.round(value);
    }

    /** Icon and label content: draws nothing. */
    static final class Empty implements MergeFunction {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }
}

final class UiQueries {
    static Object layoutTag(Object measurable) {
        return null;
    }

    /** A plan's goal title; a bare goal shows its id. */
    static String goalLabel(Goal goal) {
        return goal instanceof Plan ? ((Plan) goal).goal.title : goal.id;
    }
}

final class PlainSurfaceContent implements MergeFunction {
    final ComposableLambda content;

    PlainSurfaceContent(Modifier modifier, TransitionSpec shape, long color, float elevation, BorderSpec border, float shadowElevation,
            ComposableLambda content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialHelpers.slot(content, composer);
        return kotlin.Unit.INSTANCE;
    }
}

final class SelectableSurfaceContent implements MergeFunction {
    final ComposableLambda content;

    SelectableSurfaceContent(Modifier modifier, TransitionSpec shape, long color, float elevation, BorderSpec border, boolean selected,
            InteractionSourceState interactionSource, boolean enabled, Supplier onClick, float shadowElevation, ComposableLambda content) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    final boolean enabled;
    final Supplier onClick;

    /**
     * Listed as a plain button with onClick and enabled; selected, shape and colours are dropped,
     * so a test cannot tell a selected surface from an unselected one.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).button(onClick, enabled, content, "");
        return kotlin.Unit.INSTANCE;
    }
}

final class ClickableSurfaceContent implements MergeFunction {
    final ComposableLambda content;

    ClickableSurfaceContent(Modifier modifier, TransitionSpec shape, long color, float elevation, BorderSpec border,
            InteractionSourceState interactionSource, boolean enabled, Supplier onClick, float shadowElevation, ComposableLambda content) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    final boolean enabled;
    final Supplier onClick;

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).button(onClick, enabled, content, "");
        return kotlin.Unit.INSTANCE;
    }
}
