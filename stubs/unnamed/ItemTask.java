// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A media item with its start flag and index. */
public class ItemTask {
    public final PlayableItem item;
    public final boolean flag;
    public final int index;

    public ItemTask(PlayableItem item, boolean flag, int index) {
        this.item = item;
        this.flag = flag;
        this.index = index;
    }
}
