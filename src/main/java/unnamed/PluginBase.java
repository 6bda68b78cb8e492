package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

/** Base of the native plugins: the bridge hands each one its activity, context and WebView. */
public class PluginBase {
    protected WebBundleDelegate bridge;

    public void load() {
    }

    public WebBundleDelegate getBridge() {
        return bridge;
    }

    public Activity getActivity() {
        return bridge == null ? null : bridge.activity;
    }

    public Context getContext() {
        return bridge == null ? null : bridge.activity;
    }

    /**
     * Asked before the WebView leaves for url: TRUE takes the load over, FALSE lets the WebView
     * load it, null leaves the choice to the next plugin.
     */
    public Boolean shouldOverrideLoad(Uri url) {
        return null;
    }
}
