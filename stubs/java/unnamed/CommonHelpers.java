// Stand-in for several flattened helpers named CommonHelpers: JSON builder put, Compose UI's layoutId (none here), setOf, string concat.
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.serialization.json.JsonElementKt;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** JsonObjectBuilder.put(key, value): the string goes in as a JsonPrimitive. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putString(String value, Map fields, String key) {
        fields.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static Object layoutId(Object measurable) {
        return null;
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return StringConcat.concat(a, b, c, d, e);
    }
}
