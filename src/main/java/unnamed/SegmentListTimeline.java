/*
 * Timeline whose segments come from an explicit list; segment numbers are offset by the inherited
 * field d.
 */
package unnamed;

import java.util.List;

public final class SegmentListTimeline extends cu5 {
   public final List segments;

   public SegmentListTimeline(o55 startSegment, long first, long second, long third, long fourth, List baseList, long fifth, List segments, long sixth, long seventh) {
      super(startSegment, first, second, third, fourth, baseList, fifth, sixth, seventh);
      this.segments = segments;
   }

   /**
    * Always returns the list size, whatever the position.
    */
   @Override
   public final long d(long position) {
      return (long)this.segments.size();
   }

   @Override
   public final o55 getSegment(nj5 source, long index) {
      // Maps a segment number to a list position by subtracting d. For example, d = 10 and index
      // 12 read element 2. An index below d, or beyond the list, makes List.get throw
      // IndexOutOfBoundsException.
      int offset = (int)(index - this.d);
      return (o55)this.segments.get(offset);
   }

   /**
    * Always reports the timeline as endless.
    */
   @Override
   public final boolean isEndless() {
      return true;
   }
}
