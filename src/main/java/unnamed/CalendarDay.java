/*
 * One calendar cell's immutable data: a date plus completed and future flags, set once in the
 * constructor.
 */
package unnamed;

import java.time.LocalDate;

public final class CalendarDay {
    public final LocalDate date;
    public final boolean completed;
    public final boolean future;

    public CalendarDay(LocalDate date, boolean completed, boolean future) {
        this.date = date;
        this.completed = completed;
        this.future = future;
    }
}
