// Stand-in for androidx.activity's EdgeToEdgeBase: nothing is drawn, so applying it to a window does nothing.
package unnamed;

import android.view.Window;

public class EdgeToEdgeBase {
    public void applyTo(Window window) {
    }
}
