/*
 * ViewGroup that measures to zero size, ignores layout passes and layout requests, and reports no
 * children; drawChildSafely lets callers draw a child onto the canvas of a CanvasHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {

  public NoLayoutViewGroup(Context context) {
    super(context);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    /* NO OP */
    setMeasuredDimension(0, 0);
  }

  @Override
  public final void forceLayout() {
  }

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public final void requestLayout() {
    /* NO OP */
  }

  @Override
  public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
    // Returning null ends the upward walk of an invalidation at this group.
    return null;
  }

  public final void drawChildSafely(DrawTarget target, View child, long l) {
    Canvas canvas = CanvasSupport.canvas;
    // target must be a CanvasHolder, otherwise the cast throws ClassCastException.
    super.drawChild(((CanvasHolder) target).canvas, child, l);
  }
}
