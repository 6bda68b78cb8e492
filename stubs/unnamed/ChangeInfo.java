// Stand-in for RecyclerView (DefaultItemAnimator.ChangeInfo, renamed): only the members the fragments call.
package unnamed;

/** One pending change: the old and new holders and where the item moves. */
public class ChangeInfo {
    public ItemViewHolder oldHolder;
    public ItemViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
