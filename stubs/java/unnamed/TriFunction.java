// Stand-in for kotlin's Function3, the fullest arity-3 alias: invoke and c call each other, so override one.
package unnamed;

public interface TriFunction extends qv0, ComposableContent {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
