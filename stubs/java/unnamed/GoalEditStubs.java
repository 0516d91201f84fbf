// Stand-ins for the Compose pieces GoalEditContent names (layout constants and node setters, fill and weight modifiers, materialize, TextField, IconButton, OutlinedButton, TextButton, string resources, rememberSaveable, content colour and typography locals) and two stdlib helpers: nothing is drawn; buttons and fields are listed on the composer's pass with their handlers.
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Arrangement.spacedBy's alignment lambda. */
final class AlignmentSelector {
    AlignmentSelector(byte kind) {
    }
}

/** Column and Row measure policies. */
final class ColumnPolicy {
}

final class RowPolicy {
}

/** Alignment.CenterVertically. */
final class VerticalAlign extends VerticalAlignment {
}

/** Alignments and ComposeUiNode setters, as ui's LayoutNodeSetters. */
final class UiConstants {
    static final HorizontalAlignment columnAlignment = LayoutNodeSetters.start;
    static final VerticalAlign rowAlignment = new VerticalAlign();
    static final NodeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
    static final NodeSetter setLocalMap = LayoutNodeSetters.setCompositionLocalMap;
    static final NodeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
    static final NodeSetter setModifier = LayoutNodeSetters.setModifier;
}

/** ComposeUiNode.Constructor: makes a plain LayoutNode. */
final class NodeConstructor implements Supplier {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}

final class LayoutNodes {
    static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
}

/** The Modifier companion. */
final class ModifierRoot {
    static final UiModifier INSTANCE = EmptyModifier.INSTANCE;
}

/** fillMaxWidth's element. */
final class FillElement implements Modifier {
}

final class FillModifiers {
    static final FillElement FILL_MAX_WIDTH = new FillElement();
}

/** RowScope.weight's element. */
final class WeightModifier implements Modifier {
    WeightModifier(float weight, boolean fill) {
    }
}

/** LocalContentColor, as ui's ThemeValues.localColor. */
final class ColorLocals {
    static final CompositionLocalKey LOCAL_CONTENT_COLOR = ThemeValues.localColor;
}

/** Material3 Typography as GoalEditContent reads it; ui's AppTypography extends it. */
class TypographySet {
    final TextStyleSpec titleStyle = new TextStyleSpec();
}

final class UiToolkit {
    static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return TextFieldComposables.materialize(composer, modifier);
    }

    static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label, Object placeholder,
            Object trailingIcon, Object supportingText, boolean isError, VisualTransform visualTransformation, KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, UiComposer composer,
            int changed, int changed1, int defaults) {
        TextFieldComposables.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, supportingText, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed,
                changed1, defaults);
    }
}

final class Buttons {
    static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, UiComposer composer, int changed, int defaults) {
        composer.button(onClick, enabled || (defaults & 4) != 0, content, "");
    }

    /** Runs a RowScope content slot (a () -> Unit slot when that is what it holds). */
    static void rowContent(Object content, Object composer) {
        Object block = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
        if (block instanceof Function3) {
            ((Function3) content).invoke(RowScope.INSTANCE, composer, 0);
        } else if (block instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}

final class TextButtons {
    /** The fourth argument is not read: the call sites pass false with no defaults mask, and their buttons are always enabled. */
    static void textButton(Object onClick, Object content, Object modifier, boolean flag, Object shape, Object colors, Object elevation,
            Object border, UiComposer composer, int changed) {
        composer.button(onClick, true, content, "");
    }
}

final class Resources {
    static String stringResource(int id, UiComposer composer) {
        return ResourceStrings.stringResource(id, composer);
    }

    static String formattedStringResource(int id, Object[] args, UiComposer composer) {
        Context context = (Context) composer.current(ContextLocals.localContext);
        return context == null ? "" : context.getString(id, args);
    }
}

final class SaveableState {
    static Object rememberSaveable(Object[] inputs, Action init, UiComposer composer, int changed) {
        return CollectorUtils.rememberSaveable(inputs, (Supplier) init, composer, changed);
    }
}

final class EmptyElementSet {
    static final Set INSTANCE = SetsKt.emptySet();
}

/** Adds elements to target (kotlin's MutableCollection.addAll). */
final class IterableHelpers {
    static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
