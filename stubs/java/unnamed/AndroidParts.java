// Stand-ins for AndroidX pieces held by the dispatch lambdas: Compose's view disposal listeners, androidx.browser's ActivityOptions helpers (no-ops), lifecycle owners and observers, saveable-state registry.
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

class HostView extends View {
    HostView(Context context) {
        super(context);
    }
}

class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

class ViewHolders {
    final List<Object> listeners = new ArrayList<>();

    static ViewHolders get(View view) {
        return new ViewHolders();
    }
}

class BackgroundStartHelper {
    static void allowBackgroundStart(ActivityOptions options) {
    }
}

class InteractionCompat {
    static void setBackgroundInteractionEnabled(ActivityOptions options, boolean enabled) {
    }
}

interface LifecycleHost {
    ObserverRegistry lifecycle();
}

class ObserverRegistry {
    /**
     * The body is empty, so nothing is removed, whereas a real Lifecycle stops sending events to a
     * removed observer.
     */
    void removeObserver(Object observer) {
    }
}

class ObserverBase {
}

class ObserverAdapter extends ObserverBase {
}

class EventObserver extends ObserverBase {
}

class ObservableSet extends HashSet<Object> {
}

class StateTracker {
    final Map<Object, Object> entries = new HashMap<>();
}

class StateObserver {
    Object state;

    void update() {
    }
}

enum LifecycleEvent {
    ON_DESTROY;

    Object targetState() {
        return this;
    }
}

class SavedValuesRegistry {
    final Map<Object, Object> entries = new HashMap<>();
    final Map<Object, Object> savedValues = new HashMap<>();
}

class ValueEntry {
    Map snapshot() {
        return new HashMap();
    }
}
