/*
 * ViewCallback that also exposes a single no-argument refresh call.
 */
package unnamed;

public interface RefreshableGoal extends ViewCallback {
    void refresh();
}
