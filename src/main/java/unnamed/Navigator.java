package unnamed;

/** The app's navigator, which also keeps the day filter the schedule list shows. */
public class Navigator extends GoalNavigator {
    public final ValueHolder selectedFilter = new ValueHolder(DayFilter.Today);

    public Navigator(String start) {
        super(start);
    }
}
