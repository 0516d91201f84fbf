/*
 * Releases a registration when run, with kind choosing which of five cleanups applies to the
 * untyped key, target and extra fields. The first constructor stores the fields as named; the
 * second puts the owner in key and the observer in target, the layout that kinds 0, 2 and 3 read.
 */
package unnamed;

import java.util.Map;

public final class DeferredAction implements Releasable {
    public final byte kind;
    public final Object key;
    public final Object target;
    public final Object extra;

    public DeferredAction(Object target, Object key, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    public DeferredAction(LifecycleHost owner, ObserverBase observer, Object extra, byte kind) {
        this.kind = kind;
        this.key = owner;
        this.target = observer;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 runs the target callback before removing the adapter observer.
            case 0: {
                ((NoArgAction) this.target).invoke();
                ((LifecycleHost) this.key).lifecycle().removeObserver((ObserverAdapter) this.extra);
                return;
            }
            // Kind 1 removes the key from both the observable set and the tracker's entries.
            case 1: {
                ((ObservableSet) this.target).remove(this.key);
                ((StateTracker) this.extra).entries.remove(this.key);
                return;
            }
            // Kind 2 removes the observer first, then runs the held callback only if one is set.
            case 2: {
                ((LifecycleHost) this.key).lifecycle().removeObserver((EventObserver) this.target);
                ActiveCallback callback = (ActiveCallback) ((ValueHolder) this.extra).value;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Kind 3 tolerates a null owner or registry, and in every case moves the state
            // observer to ON_DESTROY's target state and updates it.
            case 3: {
                LifecycleHost scope = (LifecycleHost) this.key;
                if (scope != null) {
                    ObserverRegistry registry = scope.lifecycle();
                    if (registry != null) {
                        registry.removeObserver((ObserverAdapter) this.target);
                    }
                }
                StateObserver observer = (StateObserver) this.extra;
                LifecycleEvent event = LifecycleEvent.ON_DESTROY;
                observer.getClass();
                observer.state = event.targetState();
                observer.update();
                return;
            }
            default: {
                SavedValuesRegistry registry = (SavedValuesRegistry) this.target;
                Object removed = registry.entries.remove(this.key);
                ValueEntry entry = (ValueEntry) this.extra;
                // A snapshot is saved only if the removed entry is this action's own entry; an
                // empty snapshot erases the key instead of storing an empty map.
                if (removed == entry) {
                    Map savedValues = registry.savedValues;
                    Map currentValues = entry.snapshot();
                    if (currentValues.isEmpty()) {
                        savedValues.remove(this.key);
                    } else {
                        savedValues.put(this.key, currentValues);
                    }
                }
                return;
            }
        }
    }
}
