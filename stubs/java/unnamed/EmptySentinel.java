// Stand-in for Compose runtime's Composer.Empty marker type under GoalEditContent's name (the type of ComposerConstants.EMPTY).
package unnamed;

public interface EmptySentinel {
}
