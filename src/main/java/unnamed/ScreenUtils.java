package unnamed;

import java.util.List;

/** Replan helpers: the step clamp, and the day's item list (the stand-in lists draw nothing). */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int s(int value, int max) {
        return Math.min(value, max);
    }

    public static void ItemList(List items, ap1 modifier, Object header, Object footer, Object state, Object padding,
            Object arrangement, Object onItem, av0 onBack, iw0 composer, int changed, int changed1, int defaults) {
    }
}
