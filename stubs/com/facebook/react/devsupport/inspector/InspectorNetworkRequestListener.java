// Stand-in for React Native (InspectorNetworkRequestListener): only the members the fragments call.
package com.facebook.react.devsupport.inspector;

import java.util.Map;

/**
 * Every method here throws UnsupportedOperationException, whereas React Native's listener passes
 * each network event on to native code.
 */
public class InspectorNetworkRequestListener {
    public void onHeaders(int status, Map<String, String> headers) {
        throw new UnsupportedOperationException();
    }

    public void onData(String data) {
        throw new UnsupportedOperationException();
    }

    public void onCompletion() {
        throw new UnsupportedOperationException();
    }

    public void onError(String message) {
        throw new UnsupportedOperationException();
    }
}
