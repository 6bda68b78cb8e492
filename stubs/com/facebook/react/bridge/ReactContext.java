// Stand-in for React Native (com.facebook.react.bridge.ReactContext): only the members the fragments and the app call.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import com.facebook.react.interfaces.ExtraWindowEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** A Context that the React Native runtime wraps around an Android context. */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    private final CopyOnWriteArrayList<ExtraWindowEventListener> extraWindowListeners = new CopyOnWriteArrayList<>();

    public void addExtraWindowEventListener(ExtraWindowEventListener listener) {
        extraWindowListeners.addIfAbsent(listener);
    }

    public void removeExtraWindowEventListener(ExtraWindowEventListener listener) {
        extraWindowListeners.remove(listener);
    }

    /** Called when React Native opens a window of its own (a Modal's dialog); every listener is told. */
    public void onExtraWindowCreate(Window window) {
        for (ExtraWindowEventListener listener : extraWindowListeners) listener.onExtraWindowCreate(window);
    }

    /** Called when such a window closes. */
    public void onExtraWindowDestroy(Window window) {
        for (ExtraWindowEventListener listener : extraWindowListeners) listener.onExtraWindowDestroy(window);
    }

    /** The native module of that class, or null when this context has none. */
    public <T> T getNativeModule(Class<T> moduleClass) {
        return null;
    }
}
