// Stand-in for kotlinx.coroutines' FlowCollector and the Compose runtime collectors built as merged lambdas: collect nothing.
package unnamed;

public class Collector {
    public final Changes changes = new Changes();

    public Collector() {
    }

    public Collector(Object first, Object second, Object third, byte kind) {
    }

    public Object emit(Object value, ResultContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public void collect(Object value) {
    }

    public void add(int index, Object value) {
    }

    public static class Changes {
        public void post(Object value) {
        }
    }
}
