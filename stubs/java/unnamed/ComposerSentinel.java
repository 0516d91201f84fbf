// Stand-in for Compose runtime's Composer.Empty holder under SurfaceHelper's name: the same EmptyMarker object.
package unnamed;

public final class ComposerSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerSentinel() {
    }
}
