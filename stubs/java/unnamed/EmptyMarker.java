// Stand-in for Compose runtime's Composer.Empty: the one marker rememberedValue() returns for a slot never written.
package unnamed;

public final class EmptyMarker implements EmptySentinel, Callback, Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
