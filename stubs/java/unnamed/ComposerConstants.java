// Stand-in for Compose runtime's Composer.Empty holder under GoalEditContent's name: the same EmptyMarker object.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
