// Stand-in for React Native (com.facebook.react.runtime.ReactHostImpl, the bridgeless ReactHost): no JS engine runs
// here. Booting reads the bundle it was given (a downloaded file, else the APK asset) and starts a context.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import unnamed.BackButtonHandler;

public class ReactHostImpl implements ReactHost {
    private static final String TAG = "ReactNativeJS";

    private final Context context;
    private final String jsBundleAssetPath;
    private final String jsBundleFilePath;
    private volatile BridgelessReactContext reactContext;
    private volatile DeviceEventManagerModule deviceEventManager;
    private volatile BackButtonHandler backButtonHandler;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private volatile String bundleSource;
    private volatile long bundleLength = -1;

    /**
     * jsBundleFilePath, when not null, is the bundle file to boot; otherwise the bundle asset
     * jsBundleAssetPath inside the APK is booted.
     */
    public ReactHostImpl(Context context, String jsBundleAssetPath, String jsBundleFilePath) {
        this.context = context;
        this.jsBundleAssetPath = jsBundleAssetPath;
        this.jsBundleFilePath = jsBundleFilePath;
    }

    @Override
    public synchronized void start() {
        if (reactContext != null) return;
        if (jsBundleFilePath != null) {
            bundleSource = jsBundleFilePath;
            bundleLength = readLength(() -> new FileInputStream(new File(jsBundleFilePath)));
        } else {
            bundleSource = "assets://" + jsBundleAssetPath;
            bundleLength = readLength(() -> context.getAssets().open(jsBundleAssetPath));
        }
        Log.i(TAG, "boot " + bundleSource + (bundleLength < 0 ? " unreadable" : " bytes=" + bundleLength));
        BridgelessReactContext started = new BridgelessReactContext(context, this);
        deviceEventManager = new DeviceEventManagerModule(started, () -> {
            BackButtonHandler handler = backButtonHandler;
            if (handler != null) handler.invokeDefaultOnBackPressed();
        });
        reactContext = started;
    }

    /** The bundle the host booted: a file path, or "assets://" and the asset name; null before start. */
    public String getJsBundleSource() {
        return bundleSource;
    }

    /** The booted bundle's size in bytes, or -1 when it could not be read. */
    public long getJsBundleLength() {
        return bundleLength;
    }

    @Override
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    /** The activity the host last resumed with, or null. */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    DeviceEventManagerModule getDeviceEventManager() {
        return deviceEventManager;
    }

    @Override
    public void onHostResume(Activity activity, BackButtonHandler defaultBackButtonImpl) {
        currentActivity = new WeakReference<>(activity);
        backButtonHandler = defaultBackButtonImpl;
    }

    @Override
    public void onHostPause(Activity activity) {
    }

    @Override
    public void onHostDestroy(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
            backButtonHandler = null;
        }
    }

    /** No native module of the stand-in waits for an activity result. */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    private interface Opener {
        InputStream open() throws IOException;
    }

    private static long readLength(Opener opener) {
        try (InputStream in = opener.open()) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) > 0) total += read;
            return total;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    // For SwitchRunnable: reports a failure of the host's own tasks.
    public void handleHostException(Exception e) {
        Log.e(TAG, "Unhandled host exception", e);
    }
}
