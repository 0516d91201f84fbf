// Stand-ins for assorted Compose runtime/foundation and lifecycle internals (CompositionLocal value holders, SnapshotStateMap, text context menu, handle position, Lifecycling caches, event fan-out): neutral results.
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import java.lang.reflect.Method;
import java.util.HashMap;

interface Resolver {
    Object resolve(ResolveContext context);
}

interface ResolveContext {
}

final class SpecDefaultFactory implements Supplier {
    SpecDefaultFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}

enum SpecType {
    DEFAULT
}

class TrackedMap extends HashMap<Object, Object> {
    final Record state = new Record();

    Record getState() {
        return state;
    }

    static final class Record {
        /**
         * Puts and removes go straight to the HashMap and never raise modCount, unlike Compose's
         * SnapshotStateMap, whose state record counts each modification.
         */
        int modCount;
    }
}

final class EntryView {
    EntryView(MapViewIterator iterator) {
    }
}

interface ViewCursor {
}

final class TextFieldState {
    final ValueHolder anchorCoords = new ValueHolder();
}

final class ContextMenuDataFactory {
    static TextContextMenuData create(TextFieldState state) {
        return new TextContextMenuData();
    }
}

interface TimeSource {
    long adjustedTime(Offset anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}

interface ElapsedClock {
    long elapsed(long size, long space, LayoutDirection layoutDirection);
}

interface NowSource {
    long now();
}

interface EventPayload {
}

interface EventHandler {
    void dispatch(EventPayload payload);
}

interface ActionFunction extends kotlin.Function<Boolean> {
}

interface LifecycleListener extends LifecycleObserver {
}

final class ClassInfoCache {
    static final ClassInfoCache INSTANCE = new ClassInfoCache();

    final HashMap callbacks = new HashMap();

    void recordMethods(Class klass, Method[] methods) {
    }
}

final class StringOps {
    static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
