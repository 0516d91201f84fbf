// Stand-ins for Kotlin stdlib helpers under other names (CollectionsKt, MapsKt, Regex, empty arrays), handing on to the stdlib.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

class CollectionUtils {
    static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    static List dropLast(List list) {
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    static List plus(List first, List second) {
        return kotlin.collections.CollectionsKt.plus(first, (Iterable) second);
    }
}

class ListOps {
    static List plus(List first, List second) {
        return kotlin.collections.CollectionsKt.plus(first, (Iterable) second);
    }
}

class MapUtils {
    static Object getOrElse(Object key, Map map) {
        // Takes no fallback: a missing key throws NoSuchElementException, as MapsKt.getValue does,
        // unlike Kotlin's getOrElse.
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}

class MediaTypeCompanion {
    final Pattern pattern;

    MediaTypeCompanion(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}

class EmptyArrays {
    static final long[] LONGS = new long[0];
}
