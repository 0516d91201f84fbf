/*
 * Thin static wrappers over the API 30 WindowInsetsController and WindowInsets.Builder calls; each
 * appearance call passes a mask so that only the named bits change.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsApi30Helper {
    /**
     * Passing 0 as the value with the given bits as the mask clears exactly those bits and leaves
     * the other appearance flags alone.
     */
    public static void clearAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        // Mask 16 is the light navigation bars bit, so it is set when appearance contains 16 and
        // cleared otherwise; mask 8 does the same for light status bars.
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }
}
