// Stand-in for Kotlin's FunctionReference marker under its R8 name.
package unnamed;

public interface aw0 extends FunctionRef {
}
