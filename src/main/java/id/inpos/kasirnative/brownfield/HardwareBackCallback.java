/*
 * Handles a back press in one of two ways, depending on BrownfieldFlags.forwardBackToActivity. It
 * either hands the press to the activity's OnBackPressedDispatcher or emits a hardware back event
 * to the current React context.
 */
package id.inpos.kasirnative.brownfield;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import unnamed.Action;
import unnamed.BackCallback;
import unnamed.BoundAction;
import unnamed.BrownfieldFlags;

/**
 * Hardware / gesture back: either passed on to the activity's back dispatcher
 * or emitted to React Native as a hardware back press.
 */
public final class HardwareBackCallback extends BackCallback {

    public final ComponentActivity activity;

    public HardwareBackCallback(ComponentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleBack() {
        if (BrownfieldFlags.forwardBackToActivity) {
            // Step aside so the dispatcher reaches the next callback, then enable again.
            enabled = false;
            Action listener = this.enabledChanged;
            if (listener != null) ((BoundAction) listener).invoke();

            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) dispatcher.onBackPressed();

            enabled = true;
            listener = this.enabledChanged;
            if (listener != null) ((BoundAction) listener).invoke();
        } else {
            // If the React host, context or event module is missing, the press is dropped without
            // effect.
            final ReactHost reactHost = ReactNativeHostManager.Companion.getShared().getReactHost();
            if (reactHost == null) return;
            final ReactContext context = reactHost.getCurrentReactContext();
            if (context == null) return;
            final DeviceEventManagerModule deviceEventManager = context.getNativeModule(DeviceEventManagerModule.class);
            if (deviceEventManager != null) {
                deviceEventManager.emitHardwareBackPressed();
            }
        }
    }
}
