// Stand-in for androidx.core's SplashScreen (installSplashScreen): install() does nothing.
package unnamed;

import android.app.Activity;

public class SplashScreenCompat {
    public final Activity activity;

    public SplashScreenCompat(Activity activity, byte kind) {
        this.activity = activity;
    }

    public void install() {
    }
}
