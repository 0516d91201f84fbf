// Stand-in for Kotlin's FunctionReference marker (a bound method reference such as navigator::openNewGoal).
package unnamed;

public interface FunctionRef {
}
