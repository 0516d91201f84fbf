// Stand-in for Compose UI's LayoutNode constructor reference (ComposeUiNode.Constructor): makes a plain LayoutNode.
package unnamed;

public final class NodeFactory implements Supplier {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
