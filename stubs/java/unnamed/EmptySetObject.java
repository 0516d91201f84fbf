// Stand-in for kotlin.collections' EmptySet under a flattened name.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetObject {
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySetObject() {
    }
}
