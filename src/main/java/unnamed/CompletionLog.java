/*
 * Holds the set of completed dates in one final field.
 */
package unnamed;

import java.util.Set;

public class CompletionLog {
    public final Set completedDates;

    public CompletionLog(Set completedDates) {
        this.completedDates = completedDates;
    }
}
