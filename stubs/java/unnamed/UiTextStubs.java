// Stand-ins for Compose ui-text (AnnotatedString and its builder, SpanStyle, ParagraphStyle, fonts, TextUnit helpers) and foundation text-field options: plain holders, no layout.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import java.util.ArrayList;
import java.util.List;

final class AnnotatedText {
    static final int marker = 0;
    final String text;
    final List annotations;

    AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return text;
    }
}

final class AnnotatedTextBuilder {
    final StringBuilder text;
    final ArrayList annotations = new ArrayList();

    AnnotatedTextBuilder(int capacity) {
        text = new StringBuilder(capacity);
    }

    void append(AnnotatedText other) {
        int offset = text.length();
        text.append(other.text);
        for (Object item : other.annotations) {
            AnnotationRange range = (AnnotationRange) item;
            annotations.add(new AnnotationRange(range.item, range.start + offset, range.end + offset, range.tag));
        }
    }

    void addStyle(SpanStyleSpec style, int start, int end) {
        annotations.add(new AnnotationRange(style, start, end, 8));
    }

    AnnotatedText toAnnotatedText() {
        return new AnnotatedText(text.toString(), new ArrayList(annotations));
    }
}

/** AnnotatedString.Range; mask bit 8 means the default empty tag. */
final class AnnotationRange extends Annotation {
    AnnotationRange(Object item, int start, int end, int mask) {
        this(item, start, end, "");
    }

    AnnotationRange(int start, int end, StringAnnotation item, String tag) {
        this(item, start, end, tag);
    }

    AnnotationRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}

class AnnotationSpan {
    String tag;
    String value;
}

final class StringAnnotation {
    final String value;

    StringAnnotation(String value) {
        this.value = value;
    }
}

final class UrlAnnotation {
    final String url;

    UrlAnnotation(String url, Object unused) {
        this.url = url;
    }
}

final class SpanStyleSpec {
    /**
     * Every argument is dropped, so all instances look alike, unlike Compose's SpanStyle, which
     * keeps each property for later merging and comparison; ParagraphStyleSpec below drops its
     * arguments in the same way.
     */
    SpanStyleSpec(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, Object synthesis, FontFamilySpec fontFamily,
            Object featureSettings, long letterSpacing, BaselineShiftSpec baselineShift, Object geometric, Object localeList, long background,
            TextDecorationSpec decoration, Object shadow, int defaults) {
    }
}

final class ParagraphStyleSpec {
    ParagraphStyleSpec(int textAlign, TextIndentSpec textIndent, int defaults) {
    }
}

class TextStyleSpec {
}

final class TextIndentSpec {
    TextIndentSpec(long firstLine, long restLine) {
    }
}

final class TextAlignment {
    TextAlignment(int value) {
    }
}

final class TextDecorationSpec {
    static final TextDecorationSpec underline = new TextDecorationSpec();
    static final TextDecorationSpec lineThrough = new TextDecorationSpec();
}

final class BaselineShiftSpec {
    BaselineShiftSpec(float multiplier) {
    }
}

final class FontWeightSpec {
    static final FontWeightSpec bold = new FontWeightSpec();
}

final class FontStyleSpec {
    FontStyleSpec(int value) {
    }
}

class FontFamilySpec {
    static final FontFamilySpec cursive = new FontFamilySpec();
    static final FontFamilySpec monospace = new FontFamilySpec();
    static final FontFamilySpec sansSerif = new FontFamilySpec();
    static final FontFamilySpec serif = new FontFamilySpec();
}

final class LoadedFontFamily extends FontFamilySpec {
    /**
     * The typeface is dropped, so this family carries nothing, unlike Compose's
     * FontFamily(Typeface), which wraps the given typeface.
     */
    LoadedFontFamily(TypefaceWrapper typeface) {
    }
}

final class TypefaceWrapper {
    TypefaceWrapper(Typeface typeface, byte kind) {
    }
}

final class Bullet {
    static final long defaultIndent = 0L;
}

class IndentedBulletSpan {
    int level;
    Bullet bullet;
}

final class TextRanges {
    static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

final class RangeConstants {
    static final int zero = 0;
}

final class TextUnits {
    static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

final class AlignmentSwitch {
    static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
    }
}

final class KeyboardOptions {
    KeyboardOptions(int capitalization, int keyboardType, int defaults) {
    }
}

interface VisualTransform {
}

final class PasswordTransform implements VisualTransform {
}
