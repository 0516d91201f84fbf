// Stand-in for several flattened Compose/Android helpers named ComposeUtils: changed-flag key, composable lambda, packing, savers, clip, certificate query; neutral results.
package unnamed;

import java.util.List;

public class ComposeUtils {
    public static final Saver platformParagraphSaver = null;
    public static final Saver lineBreakSaver = null;
    public static final Saver motionSaver = null;
    public static final Saver intHolderSaver = null;
    public static final Saver linearitySaver = null;

    public static int keyFor(int flags) {
        return SerializerHelper.updateChangedFlags(flags);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static long toPacked(long value) {
        return value;
    }

    public static Offset offset(long first, long second) {
        return null;
    }

    /**
     * Ignores the shape and returns the modifier as is, unlike Compose's Modifier.clip, which
     * chains a graphics layer that clips content to that shape.
     */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    public Object queryCertificates(String packageName, List certificates) {
        return null;
    }
}
