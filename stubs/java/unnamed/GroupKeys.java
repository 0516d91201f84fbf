// Stand-in for Compose runtime's updateChangedFlags under ComposeLambda's name.
package unnamed;

public final class GroupKeys {
    private GroupKeys() {
    }

    public static int groupKey(int flags) {
        return SerializerHelper.updateChangedFlags(flags);
    }
}
