// Stand-in for Compose UI's Modifier: nothing is laid out or drawn, so then() keeps the receiver (or the other one when the receiver is empty).
package unnamed;

public interface Modifier extends UiModifier {
    default Modifier then(Modifier other) {
        return this == EmptyModifier.INSTANCE ? other : this;
    }
}
