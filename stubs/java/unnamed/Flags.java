// Stand-in for Compose runtime's Composer.Empty holder under ComposableBlock's name: the same EmptyMarker object.
package unnamed;

public final class Flags {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private Flags() {
    }
}
