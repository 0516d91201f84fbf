// Stand-in for kotlin.collections' listOf and Compose UI's Modifier.layoutId (no layout here: the same modifier).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListsKt {
    private ListsKt() {
    }

    public static List<Object> listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static Modifier layoutId(Modifier modifier, Object layoutId) {
        return modifier;
    }
}
