// Stand-in for Compose runtime's mutableStateOf holder (and kotlin's Ref.ObjectRef): a plain value field, no snapshots.
package unnamed;

public class ValueHolder implements MutableValue {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
