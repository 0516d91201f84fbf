package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The day's item list. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Composes each item (a composable taking the composer and its changed flags) in order; onBack answers the system back and shows nothing. */
    public static void ItemList(List items, Modifier modifier, Object header, Object footer, Object state, Object padding,
            Object arrangement, Object onItem, Function0<Object> onBack, Composer composer, int changed, int changed1, int defaults) {
        for (Object item : items) {
            ((Function2) item).invoke(composer, 0);
        }
    }
}
