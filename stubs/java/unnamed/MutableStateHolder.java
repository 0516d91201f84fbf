// Stand-in for Compose runtime's MutableState<T> under the account screens' name (getValue/setValue come from MutableValue).
package unnamed;

public interface MutableStateHolder extends MutableValue {
}
