/*
 * Stateless modifier element that sets a MaxIntrinsicSizeNode to IntrinsicSize.Max with
 * enforceIncoming on. It holds no fields, so any two instances compare equal and share one fixed
 * hash code.
 */
package unnamed;

final class MaxIntrinsicSizeElement extends ModifierNodeElement {
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      return (o instanceof MaxIntrinsicSizeElement ? (MaxIntrinsicSizeElement) o : null) != null;
   }

   @Override
   public final void applyTo(NodeLink node) {
      MaxIntrinsicSizeNode sizeNode = (MaxIntrinsicSizeNode)node;
      sizeNode.size = IntrinsicSize.Max;
      sizeNode.enforceIncoming = true;
   }

   @Override
   public final int hashCode() {
      // 1231 is the hash code of true, the enforceIncoming flag
      return IntrinsicSize.Max.hashCode() * 31 + 1231;
   }

   public MaxIntrinsicSizeElement() {}
}
