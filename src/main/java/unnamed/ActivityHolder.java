/*
 * One activity that follows the page's lifecycle. MainActivity adds one to its bridge's hosts list,
 * and HostWebViewClient (mode 0) applies each page start, page finish and renderer loss to it.
 */
package unnamed;

import id.inpos.kasir.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
