// Stand-in for kotlin.collections' toMap and putAll over pairs.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapBuilders {
    private MapBuilders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map fromList(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putAllFrom(Map map, Iterable pairs) {
        MapsKt.putAll(map, pairs);
    }
}
