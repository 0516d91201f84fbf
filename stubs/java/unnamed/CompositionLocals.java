// Stand-in for Compose runtime's PersistentCompositionLocalMap (Composer.currentCompositionLocalScope): a marker, values live on the keys.
package unnamed;

public interface CompositionLocals {
}
