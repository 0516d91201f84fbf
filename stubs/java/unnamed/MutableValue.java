// Stand-in for Compose runtime's MutableState under GoalEditContent's name.
package unnamed;

public interface MutableValue extends MutableState<Object> {
}
