// Stand-in for Compose's LazyGridSlots and a graphics Outline: nothing is placed.
package unnamed;

public class Placement {
    public Placement(int[] sizes, int[] positions, byte kind) {
    }

    public Bounds getBounds() {
        return null;
    }
}
