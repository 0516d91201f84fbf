/*
 * Immutable value describing a relative arc segment. It holds two ellipse radii, a rotation theta,
 * the booleans isMoreThanHalf and isPositiveArc, and the offset arcStartDx, arcStartDy. equals,
 * hashCode and toString all cover the same seven fields in the same order.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {
   public final float arcStartDx;
   public final float arcStartDy;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float radiusX;
   public final float radiusY;
   public final float theta;

   public RelativeArcToSegment(
      float radiusX, float radiusY, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy
   ) {
      super(3);
      this.radiusX = radiusX;
      this.radiusY = radiusY;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public final boolean equals(Object other) {
      // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
      // which matches the Float.hashCode used below; booleans are compared directly.
      if (this != other) {
         if (other instanceof RelativeArcToSegment) {
            RelativeArcToSegment segment = (RelativeArcToSegment) other;
            if (Float.compare(this.radiusX, segment.radiusX) == 0
               && Float.compare(this.radiusY, segment.radiusY) == 0
               && Float.compare(this.theta, segment.theta) == 0
               && this.isMoreThanHalf == segment.isMoreThanHalf
               && this.isPositiveArc == segment.isPositiveArc
               && Float.compare(this.arcStartDx, segment.arcStartDx) == 0
               && Float.compare(this.arcStartDy, segment.arcStartDy) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order, passing 31 to each helper, and arcStartDy is added
      // last. Segments that are equal under equals therefore get the same hash.
      int result = Float.hashCode(this.radiusX) * 31;
      result = DataClassHelpers.hashFloat(this.radiusY, result, 31);
      int withFlags = HashUtil.hashBoolean(
         HashUtil.hashBoolean(DataClassHelpers.hashFloat(this.theta, result, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc
      );
      result = DataClassHelpers.hashFloat(this.arcStartDx, withFlags, 31);
      return Float.hashCode(this.arcStartDy) + result;
   }

   @Override
   public final String toString() {
      // Prints the type as RelativeArcTo and labels radiusX and radiusY as horizontalEllipseRadius
      // and verticalEllipseRadius.
      return DataClassHelpers.builder("RelativeArcTo(horizontalEllipseRadius=", this.radiusX, ", verticalEllipseRadius=", this.radiusY, ", theta=")
         .append(this.theta)
         .append(", isMoreThanHalf=")
         .append(this.isMoreThanHalf)
         .append(", isPositiveArc=")
         .append(this.isPositiveArc)
         .append(", arcStartDx=")
         .append(this.arcStartDx)
         .append(", arcStartDy=")
         .append(this.arcStartDy)
         .append(")")
         .toString();
   }
}
