// Stand-in for Material3's Surface as the root content uses it: draws nothing, composes its content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    @SuppressWarnings("unchecked")
    public static void surface(int changed, Object content, Composer composer, boolean defaults) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
