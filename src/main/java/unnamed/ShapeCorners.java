/*
 * Holds the four corner sizes of a shape. The constructor takes them as top-left, bottom-left,
 * top-right, bottom-right, unlike the field order, so callers must follow the parameter list.
 */
package unnamed;

public final class ShapeCorners {

   public final static FixedCornerSize ZERO_CORNER;
   public final CornerSize topLeftCorner;
   public final CornerSize topRightCorner;
   public final CornerSize bottomRightCorner;
   public final CornerSize bottomLeftCorner;

   static {
      // One shared corner of size 0.0 for every shape that needs a square corner.
      ZERO_CORNER = new FixedCornerSize(0.0F);
   }

   public ShapeCorners(CornerSize topLeftCorner, CornerSize bottomLeftCorner, CornerSize topRightCorner, CornerSize bottomRightCorner) {
      this.topLeftCorner = topLeftCorner;
      this.topRightCorner = topRightCorner;
      this.bottomRightCorner = bottomRightCorner;
      this.bottomLeftCorner = bottomLeftCorner;
   }
}
