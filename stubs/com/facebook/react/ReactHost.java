// Stand-in for React Native (com.facebook.react.ReactHost): only the members the app calls.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactContext;

import unnamed.BackButtonHandler;

/** The React Native runtime behind one app: it boots the JS bundle and follows its host activity. */
public interface ReactHost {
    /** Boots the JS bundle once; later calls do nothing. */
    void start();

    /** The context of the running JS app, or null before it has booted. */
    ReactContext getCurrentReactContext();

    void onHostResume(Activity activity, BackButtonHandler defaultBackButtonImpl);

    void onHostPause(Activity activity);

    void onHostDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
