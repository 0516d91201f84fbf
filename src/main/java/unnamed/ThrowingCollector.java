/*
 * Collector whose emit never returns normally: each call rethrows the same stored throwable,
 * checked ones included, through sneakyThrow, and it ignores the value and the continuation.
 */
package unnamed;

public final class ThrowingCollector extends Collector {
   public final Throwable e;

   public ThrowingCollector(Throwable e) {
      this.e = e;
   }

   @Override
   public final Object emit(Object value, ResultContinuation continuation) {
      try {
         throw this.e;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
