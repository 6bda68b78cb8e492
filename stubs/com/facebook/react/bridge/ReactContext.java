// Stand-in for React Native (com.facebook.react.bridge.ReactContext): only the members the fragments call.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/** A Context that the React Native runtime wraps around an Android context. */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
