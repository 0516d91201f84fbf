/*
 * Holds the shared default SpecType, SpecType.DEFAULT, as a static constant.
 */
package unnamed;

public abstract class LifecycleDefaults {
  public static final SpecType defaultSpec = SpecType.DEFAULT;
}
