// Stand-ins for Compose runtime internals held by the dispatch lambdas (slots, snapshot observers, saveable, restart targets): plain holders, no-ops.
package unnamed;

/**
 * Nearly all these members hold plain fields or do nothing. The fire, render, paint, bind, run,
 * attach, emit, release, apply and navigation calls are empty, and takeSnapshot gives null, so no
 * composition work happens through them.
 */
class Slot {
    int index;

    void fire(int flags, Object composer) {
    }
}

class Empty {
    static final Bag EMPTY = new Bag();
}

interface Disposable {
    void dispose();
}

interface Observer {
    void dispatch(Object value);
}

class Token {
}

class Tracker {
    final Object lock = new Object();
    final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(TrackerState.Idle);
    final Bag bag = new Bag();

    Object takeSnapshot() {
        return null;
    }
}

enum TrackerState {
    Idle
}

interface Retainable {
    boolean retain(int count);
}

interface Completion {
    void complete(Object value);
}

class SetView {
    Bag bag;
}

class Cache {
    final Object lock = new Object();
    Bag bag;
    String key;
    Signal signal;
}

class Signal {
    void emit(Object value) {
    }
}

class Sets {
    static boolean containsAny(Iterable<?> set, Object value) {
        for (Object item : set) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(item, value)) {
                return true;
            }
        }
        return false;
    }
}

class Content {
}

class Session {
    void release() {
    }
}

class Update {
    Object value;
}

interface ValueSink {
    void accept(Object value);
}

class Holder {
    Object value;
    Source source;

    interface Source {
        Object toSaveable();
    }
}

class SaveScope {
    Saver saver;
}

interface Saver {
    boolean canSave(Object value);
}

class Header {
}

class Renderer {
    void render(int flags, Object composer) {
    }
}

class Painter {
    void paint(int flags, Object composer) {
    }
}

class Binder {
    void bind(int flags, Object composer) {
    }
}

class Effect {
    void run(int flags, Object composer) {
    }
}

class Focus {
    void attach(int flags, Object composer) {
    }
}

class DelayKt {
    static void apply(Header header, Object composer, int flags) {
    }
}

class Label {
    String text;
}

class Title {
    String text;
}

class Lookup {
    static final Modifier KEY = null;
}

class Diagnostics {
    static Object record(int arity, Object function) {
        return function;
    }

    static void warn(String message) {
        Preconditions.warn(message);
    }
}

class Logs {
    static void warn(String message) {
        Preconditions.warn(message);
    }
}

class Strings {
    /**
     * The pattern comes from ResourceStrings, which gives an empty string when the composition has
     * no context, so the result is then empty whatever the args.
     */
    static String stringResource(int id, Object[] args, Composer composer) {
        return String.format(ResourceStrings.stringResource(id, composer), args);
    }
}

interface Deferred extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object evaluate(Object modifier, Object composer, int flags) {
        return invoke(modifier, composer, flags);
    }
}

interface ModifierRef extends Modifier {
}

class MediaTypeKt {
    static Modifier unwrap(Composer composer, Modifier modifier) {
        return Materializer.materialize(composer, modifier);
    }

    static LazySerializer lazy(JsonHolder from, SerializerSeed builder) {
        return new LazySerializer(from, builder);
    }
}

class NavigationKt {
    static void bindNavigation(Object navigator, Object composer, int flags) {
    }

    static void unbindNavigation(Object scroller, Object composer, int flags) {
    }
}
