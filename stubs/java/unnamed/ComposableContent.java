// Stand-in for a composable content lambda (kotlin's Function3 taking receiver, Composer and flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableContent extends Function3<Object, Object, Object, Object> {
}
