// Stand-in for React Native (com.facebook.react.runtime.BridgelessReactContext): only the members the app calls.
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/** The context of a JS app booted by ReactHostImpl; its native modules come from the host. */
public class BridgelessReactContext extends ReactApplicationContext {
    private final ReactHostImpl reactHost;

    public BridgelessReactContext(Context context, ReactHostImpl reactHost) {
        super(context);
        this.reactHost = reactHost;
    }

    @Override
    public <T> T getNativeModule(Class<T> moduleClass) {
        if (moduleClass == DeviceEventManagerModule.class) return moduleClass.cast(reactHost.getDeviceEventManager());
        return null;
    }
}
