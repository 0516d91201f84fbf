// Stand-in for kotlin.coroutines.Continuation under a flattened name.
package unnamed;

public interface ResultContinuation extends kotlin.coroutines.Continuation<Object> {
}
