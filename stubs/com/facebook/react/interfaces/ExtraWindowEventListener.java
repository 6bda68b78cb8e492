// Stand-in for React Native (com.facebook.react.interfaces.ExtraWindowEventListener): only the members the app calls.
package com.facebook.react.interfaces;

import android.view.Window;

/** Told when React Native opens or closes a window of its own (a Modal's dialog) beside the activity's. */
public interface ExtraWindowEventListener {
    void onExtraWindowCreate(Window window);

    void onExtraWindowDestroy(Window window);
}
