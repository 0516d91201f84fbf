/*
 * Each create call returns a new LazyTransition over the stored Store and ignores size, scope and
 * flags.
 */
package unnamed;

public final class LazyFlowFactory implements SseReconnectStrategy {
   public final Store store;

   public LazyFlowFactory(Store store) {
      this.store = store;
   }

   @Override
   public final Transition create(long size, Scope scope, Density flags) {
      return new LazyTransition(this.store);
   }
}
