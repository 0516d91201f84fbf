// Stand-in for Compose UI's shared layer-update scope (GraphicsLayerScope) read by the outline update.
package unnamed;

public class PlacementArgs {
    public Provider provider;
    public boolean direction;
    public Object alignment;
    public Object layoutDirection;
    public Object density;
    public Placement result;

    public interface Provider {
        Placement place(Object alignment, Object layoutDirection, Object density);
    }
}
