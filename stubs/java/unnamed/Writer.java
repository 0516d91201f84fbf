// Stand-in for Compose runtime's ChangeListWriter: records nothing.
package unnamed;

public class Writer {
    public final Applier applier = new Applier();

    public void setPending(boolean pending) {
    }

    public static class Applier {
        public final Target node = new Target();
    }

    public static class Target {
        public void apply(Object change) {
        }
    }
}
