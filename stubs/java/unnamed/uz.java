// Stand-in for Compose runtime's Composer.Empty holder under its R8 name: the same EmptyMarker object.
package unnamed;

public final class uz {
    public static final sf a = EmptyMarker.INSTANCE;

    private uz() {
    }
}
