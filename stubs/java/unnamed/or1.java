// Stand-in for Compose runtime's State under its R8 name: a value that composables read.
package unnamed;

public interface or1 extends State<Object> {
    @Override
    Object getValue();
}
