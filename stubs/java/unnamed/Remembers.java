// Stand-in for the settings collectAsState call of the root content: a state over the store's StateFlow.
package unnamed;

public final class Remembers {
    private Remembers() {
    }

    public static ObservedState rememberSettings(StateSource source, Composer composer) {
        return CollectorUtils.collectAsState(source.getValues(), composer);
    }
}
