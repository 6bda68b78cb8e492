/*
 * Immutable value naming a video encoder data space as three integer codes, standard, transfer and
 * range, with value-based equality. The static constants are shared, ready-made combinations, and
 * any other triple can be built through the constructor.
 */
package unnamed;

public final class VideoEncoderDataSpace {
   public static final VideoEncoderDataSpace UNSPECIFIED = new VideoEncoderDataSpace(0, 0, 0);
   public static final VideoEncoderDataSpace BT709_LIMITED = new VideoEncoderDataSpace(1, 3, 2);
   public static final VideoEncoderDataSpace BT709_FULL = new VideoEncoderDataSpace(1, 3, 1);
   public static final VideoEncoderDataSpace BT2020_HLG = new VideoEncoderDataSpace(6, 7, 1);
   public static final VideoEncoderDataSpace BT2020_PQ = new VideoEncoderDataSpace(6, 6, 1);
   public final int standard;
   public final int transfer;
   public final int range;

   public VideoEncoderDataSpace(int standard, int transfer, int range) {
      super();
      this.standard = standard;
      this.transfer = transfer;
      this.range = range;
   }

   /**
    * Two instances are equal exactly when all three codes match, so a freshly built triple such as
    * (1, 3, 2) equals BT709_LIMITED even though it is a different object.
    */
   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(!(other instanceof VideoEncoderDataSpace)) {
            return false;
         } else {
            VideoEncoderDataSpace that = (VideoEncoderDataSpace)other;
            if(this.standard != that.standard || this.transfer != that.transfer || this.range != that.range) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int standard = this.standard;
      // Folds the three codes in constructor order, multiplying by 1000003 and XOR-ing in the next
      // code, so that instances equal under equals always give the same hash.
      return ((standard ^ 1000003) * 1000003 ^ this.transfer) * 1000003 ^ this.range;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VideoEncoderDataSpace{standard=");
      builder.append(this.standard);
      builder.append(", transfer=");
      builder.append(this.transfer);
      builder.append(", range=");
      // MessageFormatter.m gets the builder, the range and the closing brace to finish the text,
      // giving for example "VideoEncoderDataSpace{standard=1, transfer=3, range=2}" for
      // BT709_LIMITED.
      return MessageFormatter.m(builder, this.range, "}");
   }
}
