// Stand-in for Capacitor (com.getcapacitor.cordova.MockCordovaWebViewImpl): only the members the fragments call.
package com.getcapacitor.cordova;

import android.webkit.WebView;

public class MockCordovaWebViewImpl {
    public static class CapacitorEvalBridgeMode {
        public WebView a;
    }
}
