// Stand-in for Compose runtime's CompositionLocalMap under GoalEditContent's name (Composer.currentLocalMap()).
package unnamed;

public interface LocalValueMap extends CompositionLocals {
}
