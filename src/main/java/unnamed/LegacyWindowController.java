/*
 * Turns light status and navigation bar icons on or off for a Window, using window flags and the
 * decor view's system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyWindowController extends WindowInsetsControllerBase {
    public final Window window;

    public LegacyWindowController(Window window) {
        this.window = window;
    }

    @Override // unnamed.WindowInsetsControllerBase
    public final void setLightNavigationBar(boolean enabled) {
        Window window = this.window;
        // Enabling clears the translucent navigation flag and adds the flag for drawing system bar
        // backgrounds before setting the light bit, since the light appearance needs the window to
        // draw the bar background itself.
        if (enabled) {
            window.clearFlags(1 << 27);
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 1 << 4);
            return;
        }
        // Disabling only clears the visibility bit; the window flags changed when enabling stay as
        // they are.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~(1 << 4)));
    }

    @Override // unnamed.WindowInsetsControllerBase
    public final void setLightStatusBar(boolean enabled) {
        Window window = this.window;
        // Same flag order as the navigation bar: window flags first, then the visibility bit.
        if (enabled) {
            window.clearFlags(1 << 26);
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 0x2000);
            return;
        }
        // As in the navigation case, only the 0x2000 bit is cleared and the window flags are kept.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~0x2000));
    }
}
