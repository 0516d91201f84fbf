// Stand-in for Compose runtime's Composer.Empty holder under AccountScreens' name: the same EmptyMarker object.
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerSentinels() {
    }
}
