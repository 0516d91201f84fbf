// Stand-in for androidx.core's SplashScreen.Impl31: install() does nothing.
package unnamed;

import android.app.Activity;

public final class SplashScreenApi31 extends SplashScreenCompat {
    public SplashScreenApi31(Activity activity) {
        super(activity, (byte) 0);
    }
}
