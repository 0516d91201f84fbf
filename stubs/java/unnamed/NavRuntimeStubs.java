// Stand-ins for Compose runtime/ui/foundation internals held by ComposeLambda (collectors, slot removal, lazy-layout items, snapshot observation, text context menu): plain holders, no-ops.
package unnamed;

import java.util.Set;

final class FilterHolder {
    Set<?> filter;
}

final class ItemPayload {
    Object key;
}

final class CancelSignal {
}

final class Placeholder {
}

final class BufferedChunk {
}

final class Dispatcher {
    final ErrorHandler errorHandler = new ErrorHandler();

    void release(BufferedChunk chunk) {
    }

    static final class ErrorHandler {
        void handle(Object signal) {
        }
    }
}

final class StateEffect {
    State state;
}

final class SlotSource {
    Supplier items;
    Object state;
}

final class SlotCursor {
    int index;
    Object key;
}

final class SlotValue {
    long value;
}

final class CompositionObserver {
}

final class SlotScope {
    SlotScope(SlotSource source, CompositionObserver observer) {
    }
}

final class SlotProvider {
    Object provide(SlotScope scope, long constraints) {
        return null;
    }
}

final class CursorLambda implements LambdaFunction {
    CursorLambda(SlotCursor cursor, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}

final class ObservedSnapshot {
}

final class UpdateCallback {
}

final class ObserverHandle {
}

final class SnapshotUpdate {
    static final ObserverHandle OBSERVE_CALLBACK = new ObserverHandle();
    LayoutNode layoutNode;
    Owner owner;
    UpdateCallback callback;
    boolean pendingUpdate;
}

final class SnapshotObserver {
    final Reads observer = new Reads();

    static final class Reads {
        /**
         * Never runs the block here, unlike Compose's SnapshotStateObserver.observeReads, which
         * runs it and records its state reads.
         */
        void observeReads(Object scope, ObserverHandle onChanged, Object block) {
        }
    }
}

final class LayoutNodeKt {
    /**
     * Gives a null owner back as is, where Compose's requireOwner throws for a node that is not
     * attached.
     */
    static Owner requireOwner(LayoutNode node) {
        return node.owner;
    }
}

final class StateFactory {
    static State remember(final Supplier calculation) {
        return new State() {
            @Override
            public Object getValue() {
                return calculation.invoke();
            }
        };
    }
}

final class ContextMenuState {
}

final class ContextMenuKt {
    static void render(ContextMenuState state, TextContextMenuData data, Composer composer, int changed) {
    }
}

final class ContentScope {
}
