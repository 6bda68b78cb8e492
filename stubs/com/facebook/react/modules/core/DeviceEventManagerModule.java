// Stand-in for React Native (com.facebook.react.modules.core.DeviceEventManagerModule): only the members the app calls.
package com.facebook.react.modules.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.BackButtonHandler;

/**
 * Sends device events to JavaScript. A hardware back press goes to JS as "hardwareBackPress"; the
 * stand-in runs no JS, so no BackHandler listener takes it and the host's default back runs, as
 * React Native does when no JS listener handles the press.
 */
public class DeviceEventManagerModule {
    private final ReactApplicationContext reactContext;
    private final BackButtonHandler backButtonHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DeviceEventManagerModule(ReactApplicationContext reactContext, BackButtonHandler backButtonHandler) {
        this.reactContext = reactContext;
        this.backButtonHandler = backButtonHandler;
    }

    public void emitHardwareBackPressed() {
        Log.i("ReactNativeJS", "hardwareBackPress");
        invokeDefaultBackPressHandler();
    }

    /** Runs the host's default back on the main thread. */
    public void invokeDefaultBackPressHandler() {
        if (backButtonHandler == null) return;
        mainHandler.post(backButtonHandler::invokeDefaultOnBackPressed);
    }
}
