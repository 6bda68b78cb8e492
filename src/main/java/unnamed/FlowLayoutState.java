/*
 * Holds mutable layout state for one flow line: sizes, item range, an index array that starts
 * null, and an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowLayoutState {
   public int itemCount;
   public int mainSize;
   public int crossSize;
   public int[] indices;
   public boolean wrapping;
   public int start;
   public int end;
   public int firstIndex;
   public int lastIndex;
   public LineInfo lineInfo;
   public final ArrayList items;

   public FlowLayoutState() {
      this.indices = null;
      this.start = 0;
      this.end = 0;
      this.items = new ArrayList<>();
   }
}
