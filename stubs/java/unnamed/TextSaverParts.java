// Stand-ins for Compose ui-text values and Savers read by PropertySaver (TextUnit, annotations, paragraph and span styles, value boxes): plain holders, save gives null.
package unnamed;

import java.util.List;
import java.util.Locale;

class TextHolder {
    Object value;
}

class SerializerContext {
}

class Duration {
    /**
     * Zero here, while Compose's TextUnit.Unspecified packs NaN into its low 32 bits, so an
     * unspecified unit from Compose does not equal this constant.
     */
    static final long UNSPECIFIED = 0L;
    final long packed;

    Duration(long packed) {
        this.packed = packed;
    }

    static boolean isSame(long a, long b) {
        return a == b;
    }

    static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

class Size {
    final long packed;

    Size(long packed) {
        this.packed = packed;
    }

    static boolean isSame(long a, long b) {
        return a == b;
    }
}

class PropertyCodecs {
    static Object sizeSaver, styleVariantsSaver, paragraphSaver, spanSaver, verbatimTtsSaver, urlSaver, linkSaver,
            clickableSaver, localeItemSaver, floatValueSaver, firstIntValueSaver, secondIntValueSaver, alignmentSaver,
            directionSaver, durationSaver, indentSaver, metricsSaver, hyphensSaver, timeValueSaver, weightSaver,
            styleSaver, synthesisSaver, baselineShiftSaver, transformSaver, localeListSaver, decorationSaver, shadowSaver;

    /**
     * Always null, whatever value and saver come in; Compose's helper instead hands a non-null
     * value to the saver and returns its result.
     */
    static Object save(Object value, Object saver, SerializerContext context) {
        return null;
    }
}

class ClickableAnnotation {
    String tag;
    StyleVariants styles;
}

class LinkAnnotation {
}

class VerbatimTtsAnnotation {
    String verbatim;
}

class Annotation {
    Object item;
    int start;
    int end;
    String tag;
}

enum AnnotationType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}

class ParagraphAnnotation {
    int alignment;
    int direction;
    long lineHeight;
    Object indent;
    PlatformParagraph platformStyle;
    Metrics metrics;
    int lineBreak;
    int hyphens;
    MotionSpec motion;
}

class SpanAnnotation {
    Brush foreground;
    long fontSize;
    Object weight;
    Object style;
    Object synthesis;
    String featureSettings;
    long letterSpacing;
    Object baselineShift;
    Object transform;
    LocaleListHolder locales;
    long background;
    Object decoration;
    Object shadow;

    interface Brush {
        long packedValue();
    }
}

class StyleVariants {
    SpanAnnotation style;
    SpanAnnotation focusedStyle;
    SpanAnnotation hoveredStyle;
    SpanAnnotation pressedStyle;
}

class LocaleListHolder {
    List items;
}

class LocaleItem {
    Locale locale;
}

class Metrics {
    float amount;
    int first;
    int second;
}

class PlatformParagraph {
    boolean includePadding;
    int emojiMatch;
}

class MotionSpec {
    int linearity;
    boolean subpixel;
}

class FloatValue {
    final float value;

    FloatValue(float value) {
        this.value = value;
    }
}

class FirstIntValue {
    final int value;

    FirstIntValue(int value) {
        this.value = value;
    }
}

class SecondIntValue {
    final int value;

    SecondIntValue(int value) {
        this.value = value;
    }
}

class AlignmentValue {
    final int value;

    AlignmentValue(int value) {
        this.value = value;
    }
}

class DirectionValue {
    final int value;

    DirectionValue(int value) {
        this.value = value;
    }
}

class LineBreakValue {
    final int value;

    LineBreakValue(int value) {
        this.value = value;
    }
}

class HyphensValue {
    final int value;

    HyphensValue(int value) {
        this.value = value;
    }
}

class TimeValue {
    final long value;

    TimeValue(long value) {
        this.value = value;
    }
}

class IntHolder {
    final int value;

    IntHolder(int value) {
        this.value = value;
    }
}

class LinearityValue {
    final int value;

    LinearityValue(int value) {
        this.value = value;
    }
}
