// Stand-in for Compose runtime's Composer under its R8 name: the concrete composer object (also a Composer and a UiComposer).
package unnamed;

import android.view.View;

public final class iw0 extends UiComposer {
    iw0(View view) {
        super(view);
    }
}
