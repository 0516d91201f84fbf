/*
 * Continuation object for Paging.collectSafely: its fields keep values across suspension, and
 * resume stores the result, sets the sign bit of flags and re-enters collectSafely with itself.
 */
package unnamed;

public final class CollectSafelyContinuation extends BaseContinuation {
  public Object value;
  public int flags;
  public DispatchFunction context;
  public Sink sink;
  public Emitter collector;
  public FlowSource flow;
  public StateSlot state;
  public float progress;

  public CollectSafelyContinuation(ResultContinuation completion) {
    super(completion);
  }

  @Override
  public final Object resume(Object result) {
    value = result;
    flags |= Integer.MIN_VALUE;
    return Paging.collectSafely(null, 0L, null, this);
  }
}
