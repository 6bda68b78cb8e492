// Stand-in for Glide (RequestManager, renamed): only the members the fragments call.
package unnamed;

import android.content.Context;

/** Loads for one lifecycle; start() lets its requests run. */
public class LoadManager {
    public final com.bumptech.glide.a glide;
    public final Object lifecycle;
    public final Object treeNode;
    public final Context context;
    public boolean started;

    public LoadManager(com.bumptech.glide.a glide, Object lifecycle, Object treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    public void start() {
        started = true;
    }
}
