// Stand-in for React Native (com.facebook.react.bridge.ReactApplicationContext): only the members the fragments call.
package com.facebook.react.bridge;

import android.content.Context;

/** The ReactContext built around the application context. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
