// Stand-in for Apache Cordova (NativeToJsMessageQueue.EvalBridgeMode, minified): only the members the fragments call.
package org.apache.cordova;

import android.webkit.WebView;

public class NativeToJsMessageQueue$EvalBridgeMode {
    /** The WebView the script runs in. */
    public WebView a;
}
