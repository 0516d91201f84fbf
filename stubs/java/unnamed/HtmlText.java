// Stand-in for Compose text's fromHtml tag handler: unknown tags are ignored.
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class HtmlText {
    public static final Html.TagHandler tagHandler = new Html.TagHandler() {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        }
    };

    private HtmlText() {
    }
}
