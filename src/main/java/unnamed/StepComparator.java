/*
 * Orders GoalStep values for a sort: due dates compare first, and only equal dates (or two missing
 * ones) fall through to the titles.
 */
package unnamed;

import java.util.Comparator;

/** Kind 11: steps by due date (ISO text, missing last), then by title. */
public final class StepComparator implements Comparator<Object> {
    public final byte kind;

    public StepComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        GoalStep first = (GoalStep) a;
        GoalStep second = (GoalStep) b;
        int byDate = compareText(first.dueDate, second.dueDate);
        return byDate != 0 ? byDate : compareText(first.title, second.title);
    }

    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            // A null sorts after any text, e.g. (null, "a") gives 1 and ("a", null) gives -1; two
            // nulls tie at 0.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }
}
