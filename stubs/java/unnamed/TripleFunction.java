// Stand-in alias for kotlin.jvm.functions.Function3 (Compose's @Composable (scope) -> Unit content).
package unnamed;

public interface TripleFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
