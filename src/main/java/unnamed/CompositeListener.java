/*
 * Passes one event to several handlers in array order; an empty array does nothing, and an
 * exception from one handler stops the rest.
 */
package unnamed;

public final class CompositeListener implements EventHandler {
    public final EventHandler[] listeners;

    public CompositeListener(EventHandler[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void dispatch(EventPayload payload) {
        for (EventHandler listener : this.listeners) {
            listener.dispatch(payload);
        }
    }
}
