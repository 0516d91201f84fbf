package unnamed;

/**
 * The schedule's day filter as the Today action sets it; DayFilter is that filter.
 */
public interface DateMode {
    DayFilter Today = DayFilter.Today;
}
