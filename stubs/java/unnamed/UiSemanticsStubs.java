// Stand-ins for Compose ui semantics (property keys, config, node, Modifier.semantics) and the accessibility node-info bridge: plain holders, no tree.
package unnamed;

final class SemanticsPropertyKey {
    final String name;

    SemanticsPropertyKey(String name, boolean accessibilityOnly, Object mergePolicy) {
        this.name = name;
    }
}

/** Merge policy lambda: keeps the parent value when present. */
final class MergePolicy implements MergeFunction {
    MergePolicy(byte kind) {
    }

    @Override
    public Object invoke(Object parent, Object child) {
        return parent != null ? parent : child;
    }
}

final class SemanticsMarker {
}

final class PropertyMap extends java.util.HashMap<Object, Object> {
}

class SemanticsConfig {
    final PropertyMap props = new PropertyMap();
    final PropertyMap entries = props;
}

class SemanticsNode {
    SemanticsConfig config = new SemanticsConfig();
}

final class SemanticsProps {
    static final SemanticsPropertyKey role = new SemanticsPropertyKey("Role", false, null);
}

final class RoleValue {
    int value;
}

final class SemanticsActions {
    static final SemanticsPropertyKey pageUp = new SemanticsPropertyKey("PageUp", false, null);
    static final SemanticsPropertyKey pageDown = new SemanticsPropertyKey("PageDown", false, null);
    static final SemanticsPropertyKey pageLeft = new SemanticsPropertyKey("PageLeft", false, null);
    static final SemanticsPropertyKey pageRight = new SemanticsPropertyKey("PageRight", false, null);
}

final class AccessibilityActionData {
    AccessibilityActionData(Object action, int id, String label, Object command) {
    }
}

final class NodeInfo {
    void addAction(AccessibilityActionData action) {
    }
}

interface ModifierBlock {
}

final class SemanticsModifierNode implements Modifier {
    SemanticsModifierNode(ModifierBlock block) {
    }
}

@SuppressWarnings("unchecked")
final class SemanticsModifiers {
    /**
     * Returns the modifier unchanged and never runs properties, unlike Compose's
     * Modifier.semantics, which appends an element whose block fills the node's semantics
     * configuration.
     */
    static <T> T semantics(Object modifier, LambdaFunction properties) {
        return (T) modifier;
    }
}
