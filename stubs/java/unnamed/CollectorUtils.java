// Stand-in for Compose runtime's collectAsState and rememberSaveable: remembered per call position, nothing is saved.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CollectorUtils {
    private CollectorUtils() {
    }

    public static ObservedState collectAsState(StateFlow<?> flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE || ((ObservedState) remembered).flow != flow) {
            remembered = new ObservedState(flow);
            composer.updateRememberedValue(remembered);
        }
        return (ObservedState) remembered;
    }

    /**
     * inputs are ignored, so a change in them keeps the old value, where Compose's
     * rememberSaveable would run init again.
     */
    public static Object rememberSaveable(Object[] inputs, Supplier init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = init.get();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
