/*
 * Immutable pair of a label and an action with value equality: two instances are equal when both
 * fields are equal, nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final ActionFunction action;

    public AccessibilityAction(String label, ActionFunction action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so a label hashing to 5 with a null action gives 5*31 = 155.
        int result = (this.label != null ? this.label.hashCode() : 0) * 31;
        return result + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
