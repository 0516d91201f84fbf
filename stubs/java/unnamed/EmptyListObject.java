// Stand-in for kotlin.collections' EmptyList under a flattened name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListObject {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListObject() {
    }
}
