// Stand-in for Compose runtime's ComposerImpl: the concrete composer object (also a Composer and a UiComposer).
package unnamed;

import android.view.View;

public final class ComposerImpl extends UiComposer {
    ComposerImpl(View view) {
        super(view);
    }
}
