// Stand-in for Compose UI's LayoutNode: a plain node whose setters only store values; nothing is measured or drawn.
package unnamed;

public class LayoutNode {
    public static final NodeFactory factory = new NodeFactory();
    public static PlacementArgs pendingArgs;

    public final NodeChain nodes = new NodeChain();
    public LayoutNode parent;
    public Owner owner;
    public Object measurePolicy;
    public Object compositionLocals;
    public Object modifier;
    public int compositeKeyHash;
    public Object lastProvider;
    public boolean lastDirection;
    public Object lastBounds;
    public Object bounds;
    public boolean initialized;

    public LayoutNode getParent() {
        return parent;
    }

    public boolean isAttached() {
        return owner != null;
    }
}
