// Stand-in for RecyclerView (DefaultItemAnimator, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class ChangeAnimator {
    public final ArrayList runningChangeAnimations = new ArrayList();
    public final ArrayList pendingChangeLists = new ArrayList();
    public long changeDuration = 250;
}
