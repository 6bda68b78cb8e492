// Stand-in for Apache Cordova (CordovaWebViewImpl, minified): only the members the fragments call.
package org.apache.cordova;

import android.webkit.WebView;

public class CordovaWebViewImpl {
    /** The plugin manager. */
    public PluginManager a;
    public WebView view;

    public void stopLoading() {
        if (view != null) view.stopLoading();
    }
}
