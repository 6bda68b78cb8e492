// Stand-in for Apache Cordova (SystemWebViewEngine, minified): only the members the fragments call.
package org.apache.cordova.engine;

import android.webkit.WebView;

public class SystemWebViewEngine {
    /** The WebView. */
    public WebView a;
}
