/*
 * Stateless singleton focus state, shared through INSTANCE, that prints as "Active".
 */
package unnamed;

public final class ActiveState implements FocusState {
   public static final ActiveState INSTANCE = new ActiveState();

   @Override
   public final String toString() {
      return "Active";
   }
}
