// Stand-in for androidx.activity's edge-to-edge setUp runnable: bar colours are not drawn here, so run() does nothing.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeUpdater implements Runnable {
    public final EdgeToEdgeBase impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeUpdater(EdgeToEdgeBase impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
    }
}
