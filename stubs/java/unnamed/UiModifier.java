// Stand-in for Compose UI's Modifier under GoalEditContent's name; every modifier object is a Modifier.
package unnamed;

public interface UiModifier {
}
