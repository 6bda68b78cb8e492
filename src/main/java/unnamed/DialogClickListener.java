/*
 * Buttons of HostWebViewClient's recovery dialogs. After a lost renderer: kind 0 opens the page
 * again (the activity is recreated, since the dead WebView was destroyed) and kind 1 closes the
 * app. After a redirect loop: kind 2 clears the hop counters and loads the page again, and kind 3
 * closes the app.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder holder;
    public final int kind;

    public DialogClickListener(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = holder.activity;
        activity.recoveryVisible = false;
        switch (kind) {
            case 0:
                if (!activity.isFinishing() && !activity.isDestroyed()) MainActivity.recoverRendererNow(activity);
                return;
            case 2: {
                activity.domainHops = 0;
                activity.firstHopAt = 0L;
                activity.lastHost = "";
                WebView webView = activity.getBridge() == null ? null : activity.getBridge().webView;
                if (webView != null) webView.reload();
                return;
            }
            default:
                activity.finish();
        }
    }
}
