/*
 * Cursor-offset finder over a fixed text and paint. Both offset queries pass the paint, the text,
 * its full length and the given offset to TextRunHelpers, which returns the next or previous
 * cursor position.
 */
package unnamed;

import android.text.TextPaint;

public final class PaintedTextCursor extends OffsetFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintedTextCursor(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getOffsetAfter(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextRunHelpers.cursorAfter(this.paint, text, length, offset);
    }

    @Override
    public final int getOffsetBefore(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return TextRunHelpers.cursorBefore(this.paint, text, length, offset);
    }
}
