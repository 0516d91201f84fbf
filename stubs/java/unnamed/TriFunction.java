// Stand-in for kotlin's Function3, the fullest arity-3 alias: implementations override invoke.
package unnamed;

public interface TriFunction extends ComposableContent {
}
