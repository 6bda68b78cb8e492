// Stand-in for Apache Cordova (NativeToJsMessageQueue.OnlineEventsBridgeMode, minified): only the members the fragments call.
package org.apache.cordova;

import unnamed.MultiplexedDelegate;

public class NativeToJsMessageQueue$OnlineEventsBridgeMode {
    /** The delegate that sets the WebView's network flag. */
    public MultiplexedDelegate a;
    /** The value to set. */
    public boolean b;
    /** Whether a change is waiting. */
    public boolean c;
}
