// Stand-ins for androidx.lifecycle's Lifecycle.Event (read from @OnLifecycleEvent) and an unnamed view callback.
package unnamed;

enum PlanItemKind {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}

interface ViewCallback {
}
