// Stand-in for kotlin.collections' mapCapacity and Map.getValue.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
