// Stand-in for Compose runtime's CompositionLocalMap under its R8 name (Composer.l()).
package unnamed;

public interface w42 extends LocalValueMap {
}
