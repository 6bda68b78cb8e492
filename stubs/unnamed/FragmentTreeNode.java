// Stand-in for Glide (SupportRequestManagerTreeNode, renamed): only the members the fragments call.
package unnamed;

import androidx.fragment.app.FragmentManager;

public class FragmentTreeNode {
    public final LifecycleManagerCache cache;
    public final FragmentManager fragmentManager;

    public FragmentTreeNode(LifecycleManagerCache cache, FragmentManager fragmentManager) {
        this.cache = cache;
        this.fragmentManager = fragmentManager;
    }
}
