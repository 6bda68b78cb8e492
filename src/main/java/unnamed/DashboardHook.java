/*
 * Work to run once, a little after the first dashboard load (HostWebViewClient posts it 2200 ms
 * later through DeferredTask kind 14). scheduled keeps it to one run.
 */
package unnamed;

import android.app.Activity;

public final class DashboardHook {
    public final Activity activity;
    public final Runnable action;
    public boolean scheduled;

    public DashboardHook(Activity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }
}
