/*
 * Applies one change that merges a value into a target, both read from the argument buffer; a
 * single shared instance is created at class load.
 */
package unnamed;

public final class PropertySetAction extends ChangeOperation {

    public static final PropertySetAction DEFAULT_INSTANCE;

    static {
        PropertySetAction instance = new PropertySetAction(0, 2, 1);
        DEFAULT_INSTANCE = instance;
    }

    public PropertySetAction(int id, int version, int maxSupportedVersion) {
        super(id, version, maxSupportedVersion);
    }

    @Override
    public final void apply(
            ArgumentBuffer buffer,
            ApplyContext context,
            StateWriter state,
            SystemCallbacks systemCallbacks,
            ResultBuilder resultBuilder
    ) {
        // Slot 0 holds the value and slot 1 the target, which must be a MergeFunction or the cast
        // fails.
        Object value = buffer.getObject(0);
        MergeFunction target = (MergeFunction) buffer.getObject(1);
        context.merge(target, value);
    }
}
