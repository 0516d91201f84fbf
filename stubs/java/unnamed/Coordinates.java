// Stand-in for Compose UI's LayoutCoordinates.
package unnamed;

public interface Coordinates {
    boolean isAttached();

    long toOffset(long position);

    long localPositionOf(long position);
}
