package unnamed;

/** The app's navigator, which also keeps the day filter the schedule list shows. */
public class Navigator extends GoalNavigator {
    public final ly2 selectedFilter = new ly2(DayFilter.Today);

    public Navigator(String start) {
        super(start);
    }
}
