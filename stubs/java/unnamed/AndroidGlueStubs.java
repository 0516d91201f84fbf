// Stand-ins for androidx.core / compose-ui platform glue (API 33 back callbacks, editor bounds, view translation, legacy bar control, draw container, magnifier, grapheme cursor): thin pass-throughs to the framework.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class GeometryRect {
}

final class RectConversions {
    /**
     * Gives an empty RectF and ignores rect, while Compose's toAndroidRectF copies the rect's four
     * edges.
     */
    static RectF toRectF(GeometryRect rect) {
        return new RectF();
    }
}

final class EditorBoundsCompat {
    static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}

interface BackHandlingOwner {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}

interface BackCallback extends OnBackInvokedCallback {
}

class ViewOwner {
    View view;

    Map<Integer, Object> getCurrentNodes() {
        return Collections.emptyMap();
    }
}

final class TranslationEntry {
    TranslationNode node;
}

class TranslationNode extends SemanticsNode {
    int virtualId;
}

final class TranslationActions {
    static final SemanticsPropertyKey setTextSubstitution = new SemanticsPropertyKey("SetTextSubstitution", true, null);
}

final class TranslationKeys {
    static final SemanticsPropertyKey text = new SemanticsPropertyKey("Text", false, null);
}

final class TextValue implements CharSequence {
    final String text;

    TextValue(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}

final class ViewTranslationUtils {
    static TranslationResponseValue getResponseValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}

final class JoinHelpers {
    /**
     * transform and defaults are never read, so items are joined by their toString, whereas
     * Kotlin's joinToString runs each item through a non-null transform.
     */
    static String joinToString(List items, String separator, Object transform, int defaults) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(items.get(i));
        }
        return out.toString();
    }
}

abstract class WindowInsetsControllerBase {
    abstract void setLightStatusBar(boolean enabled);

    abstract void setLightNavigationBar(boolean enabled);
}

interface DrawTarget {
}

class CanvasHolder implements DrawTarget {
    Canvas canvas;
}

final class CanvasSupport {
    static Canvas canvas;
}

interface StretchEffect {
}

abstract class OffsetFinder {
    abstract int getOffsetAfter(int offset);

    abstract int getOffsetBefore(int offset);
}

final class TextRunHelpers {
    static int cursorAfter(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    static int cursorBefore(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
