package unnamed;

/** The schedule list's day filter; DateMode is the name the Today action uses. */
public enum DayFilter implements DateMode {
    Today,
    Upcoming,
    Done
}
