package unnamed;

/**
 * Keeps flag, snapshot and the resume label for owner.handle between suspensions.
 */
public final class FlaggedSuspendContinuation extends Continuation {
   public boolean flag;
   public StateSnapshot snapshot;
   public Object result;
   public int label;
   public final Owner owner;

   public FlaggedSuspendContinuation(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the state machine that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // handle is re-entered with placeholder arguments. Its real state comes from this
      // continuation.
      return this.owner.handle(false, null, this);
   }
}
