/*
 * isSupported reports availability, and createStretchEffect builds an effect for a View from the
 * given flags, color, sizes and Density.
 */
package unnamed;

import android.view.View;

public interface StretchEffectFactory {
    boolean isSupported();

    StretchEffect createStretchEffect(
            View view,
            boolean params,
            long color,
            float radius,
            float width,
            boolean alpha,
            Density scaleFactor,
            float elevation
    );
}
