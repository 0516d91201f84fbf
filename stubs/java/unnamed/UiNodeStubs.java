// Stand-ins for Compose UI node internals (Modifier.Node chain, DelegatingNode, BringIntoView parent, node emission setters and Updater): plain fields, setters store on LayoutNode.
package unnamed;

import kotlin.coroutines.Continuation;

class NodeLink implements DelegatableNode {
    NodeLink node = this;
    boolean attached;
    NodeLink parent;
    NodeLink child;
    int kindSet;
    int aggregateChildKindSet;
}

interface DelegatableNode {
}

class DelegatingNodeBase extends NodeLink {
    NodeLink delegate;
}

interface SuspendableNode {
    Object bringChildIntoView(ScopeProvider coordinates, VisitAction boundsProvider, Continuation continuation);
}

interface ScopeProvider {
}

final class NodeChain {
    NodeLink head = new NodeLink();
    NodeLink tail = head;
}

final class MutableNodeList {
    NodeLink[] content;
    int size;

    MutableNodeList(NodeLink[] content) {
        this.content = content;
    }

    void add(NodeLink link) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = link;
    }
}

final class NodeUtils {
    /**
     * Always gives null here, unlike Compose's requireLayoutNode, which returns the node's
     * LayoutNode or throws when the node is not attached; requireCoordinates below likewise gives
     * null where Compose returns coordinates or throws.
     */
    static LayoutNode requireLayoutNode(DelegatableNode node) {
        return null;
    }

    static ScopeProvider requireCoordinates(DelegatableNode node) {
        return null;
    }

    static NodeLink pop(MutableNodeList list) {
        if (list == null || list.size == 0) {
            return null;
        }
        return list.content[--list.size];
    }
}

final class VisitAction implements Supplier {
    VisitAction(Supplier bounds, ScopeProvider coordinates, byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}

final class UiNodeFactory {
    static final UiNodeFactory companion = new UiNodeFactory();
}

class HorizontalAlignment {
}

class VerticalAlignment {
}

/** Node property setter: kind 0 measure policy, 1 locals, 2 key hash, 3 modifier; other kinds do nothing. */
final class NodeSetter implements MergeFunction {
    final byte kind;

    NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof LayoutNode) {
            LayoutNode layoutNode = (LayoutNode) node;
            switch (kind) {
                case 0: layoutNode.measurePolicy = value; break;
                case 1: layoutNode.compositionLocals = value; break;
                case 2: layoutNode.compositeKeyHash = value instanceof Integer ? (Integer) value : 0; break;
                case 3: layoutNode.modifier = value; break;
                default: break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

final class LayoutNodeSetters {
    static final HorizontalAlignment start = new HorizontalAlignment();
    static final HorizontalAlignment centerHorizontally = new HorizontalAlignment();
    static final VerticalAlignment top = new VerticalAlignment();
    static final VerticalAlignment centerVertically = new VerticalAlignment();
    static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    static final NodeSetter setCompositionLocalMap = new NodeSetter((byte) 1);
    static final NodeSetter setCompositeKeyHash = new NodeSetter((byte) 2);
    static final NodeSetter setModifier = new NodeSetter((byte) 3);
}

class NodeUpdater {
    /**
     * Calls the setter on the composer's node on every call, and quietly does nothing when the
     * setter is not a Function2; Compose's Updater.set instead skips the block when not inserting
     * and the remembered value is unchanged.
     */
    static void set(Object setter, Object composer, Object value) {
        if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) setter).invoke(((Composer) composer).node, value);
        }
    }

    static void finishKeyHash(Object composer) {
    }
}

class NodeUpdates extends NodeUpdater {
    static void update(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    static void applyPending(Object composer) {
        finishKeyHash(composer);
    }

    static void setKeyHash(int keyHash, Object composer, Object setter, Object sameComposer) {
        set(setter, composer, keyHash);
    }
}

final class ComposeSupport extends NodeUpdates {
    static void applyCompositeKey(int keyHash, Object composer, int sameKeyHash, Object setter) {
        set(setter, composer, keyHash);
    }

    /** Runs a layout's content, then closes its node when endNode is set. */
    static void invokeContent(int changed, Object content, Composer composer, boolean endNode) {
        ((kotlin.jvm.functions.Function3) content).invoke(null, composer, changed);
        if (endNode) {
            composer.endGroup(true);
        }
    }

    static RuntimeException noSuchElement(String message) {
        return new java.util.NoSuchElementException(message);
    }
}
