/*
 * Static pass-throughs to platform APIs. They read raw screen coordinates for pointer indices 0
 * and 1 of a MotionEvent, create and size a RenderNode with a fixed debug name, and build a
 * WindowInsets.Builder with setters for stable, system-window and both kinds of gesture insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class OverscrollApiHelper {
   public static float getPrimaryRawY(MotionEvent event) {
      return event.getRawY(0);
   }

   public static RenderNode createRenderNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static WindowInsets.Builder createWindowInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   /**
    * The node always starts at the origin and only its size varies, so 300 by 200 gives bounds (0,
    * 0, 300, 200).
    */
   public static void setRenderNodePosition(RenderNode node, int width, int height) {
      node.setPosition(0, 0, width, height);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   /**
    * Index 1 is the second pointer, so the event must carry at least two pointers.
    */
   public static float getSecondaryRawY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static float getPrimaryRawX(MotionEvent event) {
      return event.getRawX(0);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static float getSecondaryRawX(MotionEvent event) {
      return event.getRawX(1);
   }

   public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }
}
