// Stand-in for what Compose's semantics tree tells a test: one text or widget a composition pass showed, with the handler it was given.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Shown {
    /** text, button, field or checkbox. */
    public final String kind;
    public final String label;
    /** A field's text. */
    public final String value;
    public final boolean checked;
    public final boolean enabled;
    /** A field's error state. */
    public boolean error;
    final Object handler;

    Shown(String kind, String label, String value, boolean checked, boolean enabled, Object handler) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.enabled = enabled;
        this.handler = handler;
    }

    /** Calls the handler as a tap (no argument) or an edit (the new value) does. */
    @SuppressWarnings("unchecked")
    void act(Object argument) {
        if (!enabled) {
            throw new IllegalStateException(this + " is disabled");
        }
        if (handler instanceof Function0 && (kind.equals("button") || !(handler instanceof Function1))) {
            ((Function0<Object>) handler).invoke();
        } else if (handler instanceof Function1) {
            ((Function1<Object, Object>) handler).invoke(argument);
        } else {
            throw new IllegalStateException(this + " has no handler");
        }
    }

    @Override
    public String toString() {
        String off = enabled ? "" : " (disabled)";
        switch (kind) {
            case "text":
                return "text: " + label;
            case "field":
                return "field: " + label + (error ? " (error)" : "") + "=" + value + off;
            case "checkbox":
                return "checkbox: [" + (checked ? "x" : " ") + "] " + label + off;
            default:
                return kind + ": " + label + off;
        }
    }
}
