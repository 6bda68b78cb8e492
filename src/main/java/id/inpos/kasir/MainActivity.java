/*
 * Hosts the app's WebView and builds the native features around it. onCreate shows a launch
 * splash, installs a crash handler and plugins, and adds a series of web message bridges, each
 * restricted to a fixed origin; the other lifecycle callbacks then resume, pause and release those
 * pieces. The page calls in through message listeners and JavaScript interfaces, and the activity
 * answers by evaluating JavaScript snippets in the same WebView. Keyboard height is applied as a
 * bottom margin on the WebView, and a bitmap of the page's bottom strip covers the gap while the
 * keyboard closes. A native bottom bar and side rail are laid over the page at coordinates the
 * page reports, and static fields expose their state to other classes.
 */
package id.inpos.kasir;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ApplicationExitInfo;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.webkit.CookieManager;
import android.webkit.ServiceWorkerController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.ActivityHolder;
import unnamed.ArgTask;
import unnamed.BackCallback;
import unnamed.BiometricLoginBridge;
import unnamed.ClickAction;
import unnamed.CrashDiagnostics;
import unnamed.CrashReporter;
import androidx.core.graphics.Insets;
import unnamed.EdgeToEdge;
import unnamed.HelpMediaMessageListener;
import unnamed.CameraPhotoHelper;
import unnamed.IndexedTask;
import unnamed.InsetsListenerSupport;
import unnamed.InsetsSnapshotBuilder;
import unnamed.InsetsSnapshotBuilder29;
import unnamed.InsetsSnapshotBuilder30;
import unnamed.InsetsSnapshotBuilder31;
import unnamed.InsetsSnapshotBuilder34;
import unnamed.InsetsSnapshotBuilder35;
import unnamed.InsetsSnapshotBuilder36;
import unnamed.InsetsSnapshotBuilderLegacy;
import unnamed.InsetsSnapshotImpl;
import unnamed.NativeBridge;
import unnamed.KasirTask;
import unnamed.KeyboardAnimationCallback;
import unnamed.LaunchChecks;
import unnamed.LaunchSetup;
import unnamed.LaunchSplashScreen;
import unnamed.LaunchSplashScreen31;
import unnamed.LoginRouteCallback;
import unnamed.MainActivityTask;
import unnamed.MediaPermissionBridge;
import unnamed.NativeLoginPanel;
import unnamed.BottomNavView;
import unnamed.NativeNavJsInterface;
import unnamed.NavRailView;
import unnamed.PaintBridge;
import unnamed.NavState;
import unnamed.PairedTask;
import unnamed.PlatformApis;
import unnamed.PluginBase;
import unnamed.PluginEntry;
import unnamed.PrinterTask;
import unnamed.BluetoothPrinterManager;
import unnamed.PushNotificationHelper;
import unnamed.ResultSender;
import unnamed.KasirUiState;
import unnamed.ShareWebBridge;
import unnamed.SplashBackgroundDrawable;
import unnamed.SplashTask;
import unnamed.UpdateManager;
import unnamed.ViewInsets;
import unnamed.BundleAssets;
import unnamed.WebBundleServiceWorkerClient;
import unnamed.WebFeatures;
import unnamed.WebHostActivity;
import unnamed.WebBundleDelegate;
import unnamed.WebMatchedSplash;
import unnamed.DispatchAdapter;
import unnamed.WebScripts;

/**
 * Each activity instance builds its own set of bridges in onCreate and lets go of them in
 * onDestroy, so a recreate() starts again from a fresh set. The fields below are written on the
 * main thread by lifecycle callbacks, posted runnables and evaluateJavascript callbacks; the
 * volatile ones are also read through static accessors.
 */
public class MainActivity extends WebHostActivity {
    private static final String TAG = "INPOSWebView";
    /**
     * While the keyboard stays open, inset changes smaller than this are ignored. At density 2.0
     * that is 160 px, so a move from 800 px to 900 px keeps the 800 px margin.
     */
    private static final int KEYBOARD_SMALL_CHANGE_DP = 80;
    /**
     * Returns "<screen>|<height>". The screen is the body's mobileScreen data value. The height is
     * innerHeight minus the reported top of the navigation edge, rounded, or -1 when the page
     * helper is missing, reports the bar as hidden, or throws. captureNavSnap compares this height
     * with the expected bar height.
     */
    private static final String NAV_SNAP_CAPTURE_JS = "(function(){var b=document.body,h=-1;try{var e=window.inposNavEdgeV1426&&window.inposNavEdgeV1426();if(e&&e.shown)h=Math.round(innerHeight-e.top)}catch(x){}return ((b&&b.dataset.mobileScreen)||'')+'|'+h})()";
    /**
     * Same screen value as the capture script, with nothing after the separator. showNavSnap uses
     * it to drop the overlay when the page has moved to another screen since the capture.
     */
    private static final String NAV_SNAP_SCREEN_JS = "(function(){var b=document.body;return ((b&&b.dataset.mobileScreen)||'')+'|'})()";
    /**
     * Height of the page's bottom bar in dp, not counting the system navigation inset.
     * navSnapStripPx adds that inset and NAV_SNAP_EXTRA_DP to it. With a 24 dp inset the strip is
     * 62 + 24 + 28 = 114 dp, which is 314 px at density 2.75.
     */
    private static final int NAV_SNAP_DP = 62;
    private static final int NAV_SNAP_EXTRA_DP = 28;
    private UpdateManager autoUpdater;
    private BiometricLoginBridge biometricWebBridge;
    private BluetoothPrinterManager printerWebBridge;
    private ShareWebBridge shareWebBridge;
    private CameraPhotoHelper helpMediaWebBridge;
    private PushNotificationHelper pushManager;
    private ResultSender pushWebBridge;
    private NativeBridge kasirNativeBridge;
    private INPOSDeviceKeyBridge deviceKeyBridge;
    private NativeLoginPanel nativeLogin;
    private INPOSOfflineStateBridge offlineStateBridge;
    public static NativeLoginPanel getNativeLogin(MainActivity activity) { return activity.nativeLogin; }
    public static INPOSOfflineStateBridge getOfflineStateBridge(MainActivity activity) { return activity.offlineStateBridge; }
    public static unnamed.BiometricLoginBridge getBiometricLogin(MainActivity activity) { return activity.biometricWebBridge; }
    public static unnamed.PushNotificationHelper getPushBridge(MainActivity activity) { return activity.pushManager; }
    public static ResultSender getPushNative(MainActivity activity) { return activity.pushWebBridge; }
    /** MainActivity keeps no dashboard hook and no page bridge of its own: both read as absent. */
    public static unnamed.DashboardHook getDashboardHook(MainActivity activity) { return null; }
    public static Object getPageBridge(MainActivity activity) { return null; }
    public static void attachPageBridge(MainActivity activity, WebView webView) { }
    /**
     * Maps an asset name to the script text read from it. injectLocalScript fills an entry on
     * first use and reuses it on every later page load, and onTrimMemory clears the whole map
     * under memory pressure.
     */
    private final Map<String, String> nativeScriptCache = new HashMap<>();

    public long firstHopAt = 0L;
    public int domainHops = 0;
    public String lastHost = "";
    public boolean recoveryVisible = false;
    /**
     * When set, the next onResume recreates the activity and skips all of its normal resume work.
     * recoverRenderer clears the flag before calling recreate().
     */
    private boolean rendererRecoverOnResume = false;
    private long lastRendererCrashAt = 0L;
    public static long getFirstHopAt(MainActivity activity) { return activity.firstHopAt; }
    public static int getDomainHops(MainActivity activity) { return activity.domainHops; }
    public static String getLastHost(MainActivity activity) { return activity.lastHost; }
    public static boolean isRecoveryVisible(MainActivity activity) { return activity.recoveryVisible; }
    public static void markRecoveryVisible(MainActivity activity) { activity.recoveryVisible = true; }
    public static void markRendererRecoverOnResume(MainActivity activity) { activity.rendererRecoverOnResume = true; }
    public static long getLastRendererCrashAt(MainActivity activity) { return activity.lastRendererCrashAt; }
    public static void setLastRendererCrashAt(MainActivity activity, long at) { activity.lastRendererCrashAt = at; }
    /**
     * Makes the crash report check run only once per activity instance, on the first onPostResume.
     */
    private boolean crashReportShown = false;

    private volatile boolean launchPageReady = false;
    public static void markLaunchPageReady(MainActivity activity) { activity.launchPageReady = true; }
    public String prevStartedHost = "";
    public static String getPrevStartedHost(MainActivity activity) { return activity.prevStartedHost; }
    private WebMatchedSplash webMatchedSplash;
    public static WebMatchedSplash getWebMatchedSplash(MainActivity activity) { return activity.webMatchedSplash; }
    /**
     * Runs on the main looper and carries the auth-resume polls, the bootstrap check and the early
     * script polls. onDestroy removes all of its callbacks at once.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());
    /**
     * Splash polls capture this value when they are scheduled and stop as soon as it no longer
     * matches. This keeps a poll started for one page from ending the splash for another.
     */
    public int splashPageGen = 0;
    private boolean exitDialogVisible = false;
    /**
     * elapsedRealtime of the last back press on the home screen; 0 means no first press is
     * waiting.
     */
    private long lastHomeBackAt = 0L;

    public boolean pushBridgeReloadAttempted = false;
    public boolean biometricLoginReloadAttempted = false;
    public static boolean isPushBridgeChecked(MainActivity activity) { return activity.pushBridgeReloadAttempted; }
    public static boolean isBiometricBridgeChecked(MainActivity activity) { return activity.biometricLoginReloadAttempted; }
    /**
     * The light and dark bar colours are kept apart, so a switch of mode brings back the last
     * colour chosen for that mode. applyBarRequest and rememberSystemBarTheme write these values,
     * and refreshSystemBarTheme applies them.
     */
    private volatile boolean systemDarkMode = false;
    private volatile int systemBarColor = INPOSSystemUIPlugin.DEFAULT_STATUS_COLOR;
    private volatile int systemDarkBarColor = INPOSSystemUIPlugin.DARK_STATUS_COLOR;
    /**
     * System navigation and top insets in dp. The insets listener sets them; pushSystemInsets
     * hands them to the page as CSS variables, and navSnapStripPx includes the bottom one in the
     * strip height.
     */
    private int sysBottomDp = 0;
    private int sysTopDp = 0;
    /**
     * While this is true, a growing keyboard inset is parked in pendingKeyboardInsetPx instead of
     * being applied. The 700 ms fallback in applyKeyboardInset sets it back to false.
     */
    private boolean imeAnimating = false;
    /**
     * The inset in px still waiting to be applied; -1 means nothing is pending.
     */
    private int pendingKeyboardInsetPx = -1;
    private Runnable keyboardInsetFallback = null;
    /**
     * The bottom margin last given to the WebView for the keyboard, in px. 0 means the keyboard is
     * treated as closed.
     */
    private int keyboardInsetPx = 0;
    private BottomNavView nativeBar = null;
    /**
     * The drawn state last reported to the page. inposNativeNavDrawn is only called when this
     * changes, not on every layout update.
     */
    private boolean nativeDrawnSent = false;
    private NavRailView nativeRail = null;
    private boolean railDrawnSent = false;
    /**
     * The captured bottom strip. It is recycled only when the next capture starts, so hiding the
     * overlay keeps the same bitmap.
     */
    private Bitmap navSnap = null;
    private boolean navSnapShownInPage = false;
    private boolean navSnapBusy = false;
    /**
     * Allows one capture per keyboard opening. The capture clears it; an inset of 0 or a call to
     * showNavSnap sets it again.
     */
    private boolean navSnapArmed = true;
    private ImageView navSnapView = null;
    private Runnable navSnapFallback = null;
    /**
     * The keyboard height at capture time. The page check after the capture reads this field, so
     * it sees any value a later capture has written by then.
     */
    private int navSnapKbPx = 0;
    private String navSnapScreen = "";
    private String pendingReferralUrl = null;
    private String pendingReferralCode = null;
    private boolean referralDialogVisible = false;
    /**
     * The JSON last handed to applyNativeNav, for readers outside this activity.
     */
    static volatile String nativeNavJson = null;
    static volatile String nativeRailJson = null;
    /**
     * Screen rectangle of the rail as {x, y, width, height} in px. It is only set while the rail
     * is visible with a non-zero size.
     */
    static volatile int[] nativeRailScreen = null;
    /**
     * Screen position and width of the boxed bottom bar. -1 for x and width means the bar spans
     * the full width.
     */
    static volatile int nativeNavScreenX = -1;
    static volatile int nativeNavScreenY = -1;
    static volatile int nativeNavW = -1;
    /**
     * A weak reference, so the static accessors can reach the current instance without keeping a
     * destroyed activity in memory.
     */
    private static WeakReference<MainActivity> navSelf = null;

    /**
     * App scripts are injected once per page generation. When appScriptsGen equals appPageGen, the
     * current page already has its scripts.
     */
    public int appPageGen = 0;
    public int appScriptsGen = -1;
    private boolean HYBRID_TEST_known;
    private boolean HYBRID_TEST_cached;
    /**
     * Reads the package name once and caches whether it ends in ".hybrid". A true result turns on
     * WebView debugging, adds a test marker to the user agent and enables the extra keyboard
     * logging.
     */
    private boolean hybridTest() {
        if (!HYBRID_TEST_known) {
            HYBRID_TEST_cached = getPackageName().endsWith(".hybrid");
            HYBRID_TEST_known = true;
        }
        return HYBRID_TEST_cached;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before anything else, so the static nav and rail accessors find this instance even
        // while onCreate is still running.
        MainActivity.navSelf = new WeakReference<>(this);
        final long startedAt = SystemClock.uptimeMillis();
        // Set to true once the launch overlay has been added. Together with the 1200 ms limit, it
        // lets the system splash give way to that overlay.
        final AtomicBoolean uiReady = new AtomicBoolean(false);
        int sdk = Build.VERSION.SDK_INT;
        LaunchSplashScreen splashScreen;
        if (sdk >= 31) {
            splashScreen = new LaunchSplashScreen31(this);
        } else {
            splashScreen = new LaunchSplashScreen(this);
        }
        splashScreen.install();
        // Keeps the system splash until the launch overlay is up, for at most 1.2 s.
        splashScreen.setKeepOnScreenCondition(() -> !uiReady.get() && SystemClock.uptimeMillis() - startedAt < 1200L);

        autoUpdater = new UpdateManager(this);
        Context appContext = getApplicationContext();
        // Locking on CrashDiagnostics.class and checking the installed flag installs the crash
        // handler only once per process, even across recreate(). The handler that was there before
        // is passed on to CrashHandler.
        synchronized (CrashDiagnostics.class) {
            if (!CrashDiagnostics.installed) {
                CrashDiagnostics.installed = true;
                Context context = appContext.getApplicationContext();
                Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(context, previous));
            }
        }
        // The phase string is stored for the crash report, where showCrashReportIfAny prints it.
        CrashDiagnostics.setPhase(this, "memulai aplikasi");
        // Plugins are registered before super.onCreate; getBridge() is only used after that call.
        registerPlugin(INPOSPrinterPlugin.class);
        registerPlugin(INPOSSharePlugin.class);
        registerPlugin(INPOSSystemUIPlugin.class);
        registerPlugin(INPOSBiometricPlugin.class);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On API 35 and above the window draws behind the system bars. The insets bridge installed
        // further down then hands the real bar sizes to the page.
        if (sdk >= 35) {
            EdgeToEdge.setDecorFits(getWindow(), false);
        }
        takeReferralIntent(getIntent());
        INPOSSystemUIPlugin.applySystemBars(this, false);
        // The launch overlay is only built on a fresh start. When the activity is restored with
        // saved state, no splash is shown.
        if (savedInstanceState == null) {
            showLaunchSplash();
        }
        uiReady.set(true);
        // WebView settings are applied before any bridge, script or listener is attached to the
        // view.
        configureSafeWebView(getBridge().webView);
        nativeLogin = new NativeLoginPanel(this, new LoginRouteCallback(4, this));
        installWebBundle();
        installMediaPermissionBridge();
        installSystemBarBridge(getBridge().webView);
        installUpdateBridge(getBridge().webView);
        configureAndroidBackGesture();
        installLoginFirstDocumentGuard(getBridge().webView);
        INPOSPushService.initializeChannels(this);
        LaunchSetup.run(this);
        LaunchChecks.run(this);
        pushManager = new PushNotificationHelper(this);
        WebView pushView = getBridge().webView;
        ResultSender pushBridge = new ResultSender(this, pushView);
        pushWebBridge = pushBridge;
        // Each bridge object carries its own installed flag. A message listener is only added when
        // the WebView supports WEB_MESSAGE_LISTENER, and it only accepts messages from the single
        // origin set passed with it.
        if (!pushBridge.loaded && WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            WebScripts.addMessageListener(pushView, "INPOSPushNative", Collections.singleton("https://app.kasir.example"),
                    new DispatchAdapter(10, pushBridge));
            pushBridge.loaded = true;
        }
        installSystemInsetsBridge();
        WebView biometricView = getBridge().webView;
        BiometricLoginBridge biometricBridge = new BiometricLoginBridge(this, biometricView);
        biometricWebBridge = biometricBridge;
        // The biometric bridge listens only to the login origin, unlike the push and printer
        // bridges, which listen to the app origin.
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            Log.w("INPOSBio", "web_message_listener_not_supported");
        } else {
            try {
                WebScripts.addMessageListener(biometricView, "INPOSBiometricNative",
                        Collections.singleton("https://login.kasir.example"), new DispatchAdapter(5, biometricBridge));
                biometricBridge.initialized = true;
                Log.i("INPOSBio", "secure_web_message_listener_ready");
            } catch (Exception error) {
                Log.w("INPOSBio", "secure_web_message_listener_failed");
            }
        }
        offlineStateBridge = new INPOSOfflineStateBridge(this);
        // The URL the WebView holds at this moment is handed to the offline state bridge as its
        // top URL. The bridge is exposed to the page as a JavaScript interface further down.
        offlineStateBridge.setTrustedTopUrl(getBridge().webView.getUrl());
        deviceKeyBridge = new INPOSDeviceKeyBridge(getBridge().webView);
        deviceKeyBridge.install();
        BluetoothPrinterManager printerBridge = new BluetoothPrinterManager(this, getBridge().webView);
        printerWebBridge = printerBridge;
        if (!printerBridge.installed && WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            try {
                WebScripts.addMessageListener(printerBridge.webView, "INPOSPrinterNative",
                        Collections.singleton("https://app.kasir.example"), new DispatchAdapter(9, printerBridge));
                printerBridge.installed = true;
            } catch (Exception ignored) {}
        }
        ShareWebBridge shareBridge = new ShareWebBridge(this, getBridge().webView);
        shareWebBridge = shareBridge;
        if (!shareBridge.installed && WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            try {
                WebScripts.addMessageListener(shareBridge.webView, "INPOSShareNative", ShareWebBridge.ALLOWED_ORIGINS,
                        new DispatchAdapter(11, shareBridge));
                shareBridge.installed = true;
            } catch (Exception error) {
                Log.w("INPOSShareWebBridge", "share_bridge_install_failed");
            }
        }
        CameraPhotoHelper helpBridge = new CameraPhotoHelper(this, getBridge().webView);
        helpMediaWebBridge = helpBridge;
        if (!helpBridge.installed && WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            try {
                WebScripts.addMessageListener(helpBridge.webView, "INPOSHelpMediaNative", CameraPhotoHelper.ALLOWED_ORIGINS,
                        new HelpMediaMessageListener(helpBridge, 0));
                helpBridge.installed = true;
            } catch (Exception error) {
                Log.w("INPOSHelpMedia", "help_media_bridge_unavailable");
            }
        }
        WebView kasirView = getBridge().webView;
        NativeBridge kasirBridge = new NativeBridge(this, kasirView);
        kasirNativeBridge = kasirBridge;
        // The bridge is only installed when a WebView is present and at least one supported ABI is
        // 64-bit ARM. After installation, a KasirTask is posted 4 s later and
        // INPOSKasirOta.refreshAsync starts. An install failure is logged with the exception's
        // class name only.
        if (!kasirBridge.loaded && kasirView != null && WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            // The native cashier bridge is only installed on 64-bit ARM devices.
            String[] abis = Build.SUPPORTED_ABIS;
            int index = 0;
            while (true) {
                if (index >= abis.length) {
                    Log.i("INPOSKasirNative", "skip_32bit");
                    break;
                }
                if ("arm64-v8a".equals(abis[index])) {
                    try {
                        WebScripts.addMessageListener(kasirView, "INPOSNativeKasir",
                                Collections.singleton("https://app.kasir.example"), new DispatchAdapter(7, kasirBridge));
                        kasirBridge.loaded = true;
                        kasirView.postDelayed(new KasirTask(kasirBridge, 1), 4000L);
                        INPOSKasirOta.refreshAsync(kasirBridge.activity);
                    } catch (Exception error) {
                        Log.w("INPOSKasirNative", "install_failed ".concat(error.getClass().getSimpleName()));
                    }
                    break;
                }
                index++;
            }
        }
        if (hybridTest()) {
            try { WebView.setWebContentsDebuggingEnabled(true); } catch (Throwable ignored) {}
        }
        // These three objects are exposed under fixed global names. Unlike the message listeners
        // above, the JavaScript interfaces carry no origin set.
        getBridge().webView.addJavascriptInterface(offlineStateBridge, "INPOSOfflineState");
        getBridge().webView.addJavascriptInterface(new PaintBridge(this), "INPOSNavSnap");
        getBridge().webView.addJavascriptInterface(new NativeNavJsInterface(this), "INPOSNativeNav");
        // Removes any marker tokens already present before appending the current version and, for
        // the test package, the test token. Without that removal, a second pass over the same
        // settings would repeat the markers. Errors, including a missing package entry, are
        // ignored and leave the user agent as it was.
        try {
            WebView wv = getBridge().webView;
            String ua = wv.getSettings().getUserAgentString();
            if (ua != null) {
                String pkg = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                ua = ua.replaceAll("\\sINPOSCapacitor/[^\\s]+", "").replaceAll("\\sINPOSUji\\b", "");
                wv.getSettings().setUserAgentString(ua + " INPOSCapacitor/" + pkg + (hybridTest() ? " INPOSUji" : ""));
            }
        } catch (Exception ignored) {}
        // Page lifecycle events reach this activity through the bridge's HostWebViewClient, which walks its hosts.
        getBridge().hosts.add(new ActivityHolder(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renderer recovery comes first: the activity is recreated and none of the other resume
        // work runs.
        if (rendererRecoverOnResume && !isFinishing() && !isDestroyed()) {
            recoverRenderer();
            return;
        }
        // Native login resumes only while its overlay is on screen.
        if (nativeLogin != null && nativeLogin.overlay != null) nativeLogin.resume();
        INPOSPushService.setAppForeground(true);
        UpdateManager updater = this.autoUpdater;
        if (updater != null) {
            MainActivity host = updater.activity;
            // Install permission flow. If the permission has been granted since the request, the
            // install starts and the prompt is skipped. If it is still missing and no update is
            // ready, nothing more happens. Otherwise the wait is dropped and the ready update is
            // offered again. The prompt only opens when neither the progress dialog nor the prompt
            // dialog is showing.
            resumeUpdater: {
                if (!host.isFinishing() && !host.isDestroyed()) {
                    if (updater.installPending) {
                        if (host.getPackageManager().canRequestPackageInstalls()) {
                            updater.installPending = false;
                            updater.requestInstall();
                            break resumeUpdater;
                        }
                        if (!updater.isUpdateRequired()) {
                            break resumeUpdater;
                        }
                        updater.installPending = false;
                    }
                    if (updater.isUpdateRequired() && !updater.promptSuppressed) {
                        Dialog progress = updater.progressDialog;
                        if (progress == null || !progress.isShowing()) {
                            Dialog prompt = updater.updateDialog;
                            if (prompt == null || !prompt.isShowing()) {
                                updater.showUpdateDialog(updater.pendingUpdate);
                            }
                        }
                    }
                }
            }
            if (getBridge() != null && getBridge().webView != null) {
                UpdateManager current = this.autoUpdater;
                // The periodic check runs only while the WebView is on the app host. lastCheckAt
                // of 0 means no check has run yet; after that, 900000 ms (15 minutes) must pass
                // between checks.
                boolean onApp = "app.kasir.example".equals(knownHost(getBridge().webView));
                Activity owner = current.activity;
                // Periodic check at most every 15 minutes.
                if (onApp && current.autoCheckEnabled && !owner.isFinishing() && !owner.isDestroyed()
                        && (current.lastCheckMillis == 0L || SystemClock.elapsedRealtime() - current.lastCheckMillis >= 900000L)) {
                    current.checkForUpdates(false);
                }
            }
        }
        if (pushManager != null && getBridge() != null) {
            pushManager.setupPushNotifications(getBridge().webView);
        }
        NativeBridge kasirBridge = this.kasirNativeBridge;
        if (kasirBridge != null) {
            View hostView = kasirBridge.webView;
            // The WebView may have been hidden while the native cashier was in front. It is shown
            // again on every resume.
            if (hostView != null && hostView.getVisibility() != View.VISIBLE) {
                kasirBridge.webView.setVisibility(View.VISIBLE);
                Log.i("INPOSKasirNative", "host_web_shown resume");
            }
            if (kasirBridge.snapshotView != null && kasirBridge.webView != null) {
                // The snapshot overlay is removed in one of two ways: a restore task posted after
                // 600 ms, or a removal task posted after 700 ms together with a task posted at
                // once that gets a reference to it.
                if (kasirBridge.snapshotting) {
                    KasirTask restore = kasirBridge.restoreTask = new KasirTask(kasirBridge, 0);
                    kasirBridge.webView.postDelayed(new PairedTask(28, kasirBridge, restore), 600L);
                } else {
                    View webView = kasirBridge.webView;
                    ImageView snapshot = kasirBridge.snapshotView;
                    if (snapshot != null && webView != null) {
                        ArgTask removeSnapshot = new ArgTask(0, kasirBridge, snapshot);
                        webView.postDelayed(removeSnapshot, 700L);
                        webView.post(new ArgTask(1, kasirBridge, removeSnapshot));
                    }
                }
            }
            // Handles the return from the native cashier only once per return, because the pending
            // flag is cleared first. The values read here tell the page which route, rail mode,
            // theme and toast to apply.
            if (kasirBridge.returnPending && kasirBridge.webView != null) {
                kasirBridge.returnPending = false;
                Object exit = NativeBridge.takeExitState("inposKasirExit");
                boolean openWebKasir = "web".equals(exit);
                String route;
                // An exit value of the form "go:<route>|<arg>" is split at the first '|'. For
                // example "go:editproduct:42|abc" gives the route "editproduct:42" and the
                // argument "abc". "web" gives no route and opens the web cashier. A '|' right
                // after "go:" is not split, so the route fails the pattern below.
                if (exit instanceof String && ((String) exit).startsWith("go:")) {
                    route = ((String) exit).substring(3);
                } else {
                    route = "";
                }
                int bar = route.indexOf('|');
                String routeArg;
                if (bar > 0) {
                    routeArg = route.substring(bar + 1);
                    route = route.substring(0, bar);
                } else {
                    routeArg = null;
                }
                // Only known screens may be opened on return from the native cashier.
                if (!route.matches("dashboard|sales|reports|more|finance|return|logout|sale:[A-Za-z0-9_./-]{1,80}|newproduct:[A-Za-z0-9_./+-]{1,80}|editproduct:[0-9]{1,15}|(label|purchase|waste):[0-9]{1,15}|categories|units|opname|stokclose|service|service:terima|service:scan:[A-Za-z0-9_.-]{1,80}")) {
                    route = "";
                }
                // A route equal to the last one the native side recorded is dropped, so the page
                // does not navigate to the screen it already shows. lastRoute is cleared
                // afterwards in every case.
                if (!route.isEmpty() && route.equals(kasirBridge.currentScreen)) {
                    route = "";
                }
                kasirBridge.currentScreen = null;
                Object railMode = NativeBridge.takeExitState("inposRailMode");
                boolean railBottom = "bottom".equals(railMode);
                boolean railLeft = "left".equals(railMode);
                Object toast = NativeBridge.takeExitState("inposToast");
                String toastScript;
                // JSONObject.quote turns the toast text into a valid JavaScript string literal.
                // The toast is shown 150 ms after the other statements.
                if (toast instanceof String && !((String) toast).isEmpty()) {
                    toastScript = ";setTimeout(function(){try{window.toast&&window.toast(" + JSONObject.quote((String) toast)
                            + ")}catch(e){}},150)";
                } else {
                    toastScript = "";
                }
                Object themeSet = NativeBridge.takeExitState("inposThemeSet");
                String theme = themeSet instanceof String ? (String) themeSet : "";
                // Every statement has its own try block, so a missing page function does not stop
                // the ones after it. Order: sync checks, rail switch, theme, web cashier, route,
                // route argument, toast.
                kasirBridge.webView.evaluateJavascript(new StringBuilder("try{window.INPOS_SYNC_CHECK_NOW_V835878&&window.INPOS_SYNC_CHECK_NOW_V835878()}catch(e){};try{window.INPOS_SHINE_SYNC&&window.INPOS_SHINE_SYNC()}catch(e){}")
                        .append(railBottom
                        ? ";try{var r=document.querySelector('#inposTabletSideRailV149 .inpos-rail-to-bottom');r&&r.click()}catch(e){}"
                        : "")
                        .append(railLeft
                        ? ";try{if(!document.documentElement.classList.contains('inpos-tablet-rail-mode')){var b=document.querySelector('.mobile-bottom .inpos-tablet-switch-button');b&&b.click()}}catch(e){}"
                        : "").append(NativeBridge.buildThemeScript(theme))
                        .append(openWebKasir
                        ? ";try{window.INPOS_OPEN_WEB_KASIR_ONCE&&window.INPOS_OPEN_WEB_KASIR_ONCE()}catch(e){}" : "")
                        .append(NativeBridge.buildNavigateScript(route)).append(NativeBridge.buildBackScript(route, routeArg))
                        .append(toastScript).toString(), null);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops the login session poll while the activity is in the background. Cookies are
        // flushed so the session survives if the process is killed, and the page's inline scanner
        // is told to stop.
        if (nativeLogin != null) nativeLogin.handler.removeCallbacks(nativeLogin.sessionPoll);
        try { CookieManager.getInstance().flush(); } catch (Exception ignored) {}
        INPOSPushService.setAppForeground(false);
        try {
            WebView wv = getBridge() == null ? null : getBridge().webView;
            if (wv != null) wv.evaluateJavascript("window.INPOSInlineScannerV201 && window.INPOSInlineScannerV201.stop('background')", null);
        } catch (Exception ignored) {}
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent.
        setIntent(intent);
        if (pushManager != null && getBridge() != null) {
            PushNotificationHelper manager = pushManager;
            WebView webView = getBridge().webView;
            String broadcastId = intent.getStringExtra("inpos_broadcast_id");
            // The broadcast id must be "B" followed by exactly 24 uppercase hex digits, and the
            // push manager must report the WebView as ready.
            if (manager.isTrustedWebView(webView) && broadcastId != null && broadcastId.matches("B[0-9A-F]{24}")) {
                manager.activity.runOnUiThread(new ArgTask(4, manager, webView));
            }
        }
        takeReferralIntent(intent);
        // The referral is posted to the WebView rather than applied at once, so it runs after the
        // current callback has returned.
        if (pendingReferralUrl != null && getBridge() != null && getBridge().webView != null) {
            WebView webView = getBridge().webView;
            webView.post(() -> applyPendingReferral(webView));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the splash the same way a normal dismissal does: it is marked finished, its
        // timers and animations are cancelled, the system bars are refreshed and the overlay is
        // detached. A callback that is still queued then finds nothing to act on.
        splashHandler.removeCallbacksAndMessages(null);
        if (webMatchedSplash != null) {
            webMatchedSplash.finished = true;
            webMatchedSplash.handler.removeCallbacksAndMessages(null);
            if (webMatchedSplash.progressAnimator != null) webMatchedSplash.progressAnimator.cancel();
            if (webMatchedSplash.overlay != null) {
                webMatchedSplash.overlay.animate().cancel();
                if (webMatchedSplash.activity != null) webMatchedSplash.activity.refreshSystemBarsAfterSplash();
                if (webMatchedSplash.overlay.getParent() instanceof ViewGroup) ((ViewGroup) webMatchedSplash.overlay.getParent()).removeView(webMatchedSplash.overlay);
                webMatchedSplash.overlay = null;
            }
            webMatchedSplash = null;
        }
        if (autoUpdater != null) {
            autoUpdater.cancelled.set(true);
            autoUpdater.executor.shutdownNow();
            autoUpdater = null;
        }
        // The release task is queued before shutdown(). shutdown() still runs tasks already
        // queued, so the release runs after any print job in the queue. The updater, by contrast,
        // uses shutdownNow and its cancelled flag to stop work in progress.
        if (printerWebBridge != null) {
            ExecutorService executor = printerWebBridge.executor;
            executor.execute(new PrinterTask(printerWebBridge, 0));
            executor.shutdown();
            printerWebBridge = null;
        }
        if (shareWebBridge != null) {
            shareWebBridge.executor.shutdown();
            shareWebBridge = null;
        }
        if (helpMediaWebBridge != null) {
            helpMediaWebBridge.playingItem = null;
            helpMediaWebBridge.playingIndex = -1;
            helpMediaWebBridge.playingId = "";
            helpMediaWebBridge.stopPlayback();
            helpMediaWebBridge.executor.shutdown();
            helpMediaWebBridge = null;
        }
        if (nativeLogin != null) {
            nativeLogin.handler.removeCallbacksAndMessages(null);
            nativeLogin.executor.shutdownNow();
            nativeLogin = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the RUNNING_LOW and RUNNING_CRITICAL levels clear the cache. The level and
        // wall-clock time go into the diagnostics preferences.
        if (level != TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_RUNNING_CRITICAL) return;
        nativeScriptCache.clear();
        Log.w(TAG, "memory_pressure level=" + level);
        getSharedPreferences("inpos_diagnostics", Context.MODE_PRIVATE).edit()
                .putInt("last_memory_pressure", level)
                .putLong("last_memory_pressure_time", System.currentTimeMillis())
                .apply();
    }

    private void installWebBundle() {
        Context appContext = getApplicationContext();
        WebBundleDelegate bridge = getBridge();
        BundleAssets bundle = new BundleAssets(appContext);
        // With no routes and no root path the bundle has nothing to serve, so no client is
        // installed. ServiceWorkerController is a single process-wide instance, so the client
        // applies to every WebView in the process.
        if (((HashMap<?, ?>) bundle.assetIndex).isEmpty() && bundle.version == null) return;
        try {
            ServiceWorkerController.getInstance().setServiceWorkerClient(new WebBundleServiceWorkerClient(bundle, bridge));
        } catch (Exception error) {
            Log.w("INPOSWebBundle", "install_failed " + error.getClass().getSimpleName());
        }
    }

    private void installMediaPermissionBridge() {
        try {
            WebBundleDelegate bridge = getBridge();
            if (bridge == null || bridge.webView == null) return;
            // Replaces the WebView's chrome client with one that handles media permission
            // requests.
            bridge.webView.setWebChromeClient(new MediaPermissionBridge(this, bridge));
        } catch (Throwable error) {
            Log.w("INPOS", "media permission bridge unavailable", error);
        }
    }

    private void installSystemBarBridge(WebView webView) {
        if (webView == null) return;
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) return;
        try {
            WebScripts.addMessageListener(
                    webView,
                    "INPOSBarsNative",
                    Collections.singleton("https://app.kasir.example"),
                    (view, message, sourceOrigin, isMainFrame, replyProxy) -> {
                        // The listener is already limited to this origin. The code checks the main
                        // frame and the origin again, and also the WebView's current host, because
                        // the page may have navigated away before the message arrived.
                        if (!isMainFrame || sourceOrigin == null || !"https://app.kasir.example".equals(sourceOrigin.toString())) return;
                        if (!"app.kasir.example".equals(knownHost(webView))) return;
                        String[] request = parseBarRequest(message.text());
                        if (request != null) {
                            runOnUiThread(() -> applyBarRequest(request));
                        }
                    }
            );
        } catch (RuntimeException error) {
            Log.w(TAG, "system_bar_bridge_unavailable");
        }
    }

    /**
     * Only the colour of the requested mode changes; the other mode keeps its last value. While
     * the splash is visible the values are only stored, and refreshSystemBarsAfterSplash applies
     * them later.
     */
    public static void applyBarRequestFromWeb(MainActivity activity, String[] request) { activity.applyBarRequest(request); }
    private void applyBarRequest(String[] request) {
        systemDarkMode = "dark".equals(request[0]);
        if (systemDarkMode) {
            systemDarkBarColor = INPOSSystemUIPlugin.parseThemeColor(request[1], INPOSSystemUIPlugin.DARK_STATUS_COLOR);
        } else {
            systemBarColor = INPOSSystemUIPlugin.parseThemeColor(request[1], INPOSSystemUIPlugin.DEFAULT_STATUS_COLOR);
        }
        if (isSplashVisible()) return;
        INPOSSystemUIPlugin.applySystemBars(this, systemDarkMode, systemBarColor, systemDarkBarColor);
    }

    // Accepts "dark", "light", "dark:<color>" or "light:<color>", optionally JSON-quoted.
    private static String[] parseBarRequest(String raw) {
        // Examples: "\"dark:#112233\"" loses its quotes and gives {"dark", "#112233"}; "light"
        // gives {"light", null}. ":x" has its colon at index 0, so the whole text is the mode and
        // is rejected. Anything longer than 20 characters after unquoting returns null.
        if (raw == null) return null;
        String message = raw.trim();
        if (message.length() > 1 && message.startsWith("\"") && message.endsWith("\"")) {
            message = message.substring(1, message.length() - 1);
        }
        if (message.length() > 20) return null;
        int colon = message.indexOf(':');
        String mode = colon > 0 ? message.substring(0, colon) : message;
        String payload = colon > 0 ? message.substring(colon + 1) : null;
        if (!"dark".equals(mode) && !"light".equals(mode)) return null;
        return new String[] { mode, payload };
    }

    private void installSystemInsetsBridge() {
        WebView webView = getBridge() == null ? null : getBridge().webView;
        if (webView == null) return;
        int sdk = Build.VERSION.SDK_INT;
        // From API 35 the window resizes for the keyboard, and the listener below turns the
        // keyboard inset into a WebView margin.
        if (sdk >= 35) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        InsetsListenerSupport.setListener(webView, (view, insets) -> {
            Insets nav = insets.impl.getInsets(2);
            InsetsSnapshotImpl impl = insets.impl;
            Insets topInset = impl.getInsets(1);
            // Insets are turned into dp with the display density, guarded against 0. For example
            // 63 px at density 2.625 gives 24 dp.
            float density = getResources().getDisplayMetrics().density;
            if (density <= 0f) density = 1f;
            sysBottomDp = Math.round(nav.bottom / density);
            sysTopDp = Math.round(topInset.top / density);
            pushSystemInsets(webView);
            int version = Build.VERSION.SDK_INT;
            // On API 35 and above the keyboard height is applied on the next WebView frame. The
            // insets sent on to the page are rebuilt with the builder for the running API level.
            if (version >= 35) {
                int imeBottom = impl.getInsets(8).bottom;
                webView.post(() -> applyKeyboardInset(webView, imeBottom));
                InsetsSnapshotBuilder builder;
                if (version >= 36) {
                    builder = new InsetsSnapshotBuilder36(insets);
                } else if (version >= 35) {
                    builder = new InsetsSnapshotBuilder35(insets);
                } else if (version >= 34) {
                    builder = new InsetsSnapshotBuilder34(insets);
                } else if (version >= 31) {
                    builder = new InsetsSnapshotBuilder31(insets);
                } else if (version >= 30) {
                    builder = new InsetsSnapshotBuilder30(insets);
                } else if (version >= 29) {
                    builder = new InsetsSnapshotBuilder29(insets);
                } else {
                    builder = new InsetsSnapshotBuilderLegacy(insets);
                }
                // The keyboard is handled by the WebView's bottom margin, so the page gets no IME inset.
                builder.setInsets(8, Insets.NONE);
                return ViewInsets.dispatchApplyInsets(view, builder.build());
            }
            return ViewInsets.dispatchApplyInsets(view, insets);
        });
        if (sdk >= 35) {
            installKeyboardAnimationTiming(webView);
        }
        webView.requestApplyInsets();
    }

    private void installKeyboardAnimationTiming(WebView webView) {
        ViewInsets.setAnimationCallback(webView, new KeyboardAnimationCallback(this, webView));
    }

    public static void handleWebViewInset(MainActivity activity, int imeBottomPx, WebView webView) { activity.applyKeyboardInset(webView, imeBottomPx); }
    private void applyKeyboardInset(WebView webView, int imeBottomPx) {
        // Negative input counts as 0. A return to 0 allows the next capture. The first non-zero
        // height after a closed keyboard captures the strip before the margin shrinks the page.
        int next = Math.max(0, imeBottomPx);
        if (next == 0) {
            navSnapArmed = true;
        } else if (keyboardInsetPx == 0) {
            captureNavSnap(webView, next);
        }
        // While the keyboard animates open, the larger inset waits for the animation (or 700 ms).
        if (next > keyboardInsetPx && imeAnimating) {
            pendingKeyboardInsetPx = next;
            if (keyboardInsetFallback == null) {
                keyboardInsetFallback = () -> {
                    keyboardInsetFallback = null;
                    imeAnimating = false;
                    flushPendingKeyboardInset(webView);
                };
                webView.postDelayed(keyboardInsetFallback, 700L);
            }
            return;
        }
        // Any other change cancels the pending value and the fallback, then applies the new inset
        // at once.
        pendingKeyboardInsetPx = -1;
        if (keyboardInsetFallback != null) {
            webView.removeCallbacks(keyboardInsetFallback);
            keyboardInsetFallback = null;
        }
        setKeyboardInset(webView, next);
    }

    public static void setImeAnimating(MainActivity activity, boolean animating) { activity.imeAnimating = animating; }
    public static void flushPendingKeyboardInset(MainActivity activity, WebView webView) { activity.flushPendingKeyboardInset(webView); }
    /**
     * Cancels the fallback in every case. A pending value of -1 means nothing is waiting, so the
     * method returns without touching the margin.
     */
    private void flushPendingKeyboardInset(WebView webView) {
        if (keyboardInsetFallback != null) {
            webView.removeCallbacks(keyboardInsetFallback);
            keyboardInsetFallback = null;
        }
        int pending = pendingKeyboardInsetPx;
        if (pending < 0) return;
        pendingKeyboardInsetPx = -1;
        setKeyboardInset(webView, pending);
    }

    private void setKeyboardInset(WebView webView, int nextPx) {
        if (hybridTest()) Log.i("INPOSKeyboard", "inset " + keyboardInsetPx + " -> " + nextPx + " t=" + SystemClock.uptimeMillis());
        if (nextPx == keyboardInsetPx) return;
        // When the keyboard closes, the strip is shown first, using the old inset, so it sits
        // where the bar will be once the margin is gone.
        if (nextPx == 0 && keyboardInsetPx > 0) showNavSnap(webView, keyboardInsetPx);
        if (nextPx > 0 && keyboardInsetPx > 0) {
            float density = getResources().getDisplayMetrics().density;
            if (density <= 0f) density = 1f;
            int smallPx = Math.round(KEYBOARD_SMALL_CHANGE_DP * density);
            if (Math.abs(nextPx - keyboardInsetPx) < smallPx) {
                return;
            }
        }
        // When the WebView's layout params carry no margins, nothing is recorded and the keyboard
        // stays treated as closed. An unchanged margin is recorded but not set again, which avoids
        // a needless layout pass.
        android.view.ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (!(layoutParams instanceof android.view.ViewGroup.MarginLayoutParams)) return;
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
        keyboardInsetPx = nextPx;
        if (params.bottomMargin == nextPx) return;
        params.bottomMargin = nextPx;
        webView.setLayoutParams(params);
    }

    private int navSnapStripPx() {
        float density = getResources().getDisplayMetrics().density;
        if (density <= 0f) density = 1f;
        // A negative bottom inset counts as 0. The strip is rounded to whole pixels.
        return Math.round((NAV_SNAP_DP + Math.max(0, sysBottomDp) + NAV_SNAP_EXTRA_DP) * density);
    }

    // Copies the bottom strip of the page (bottom navigation) before the keyboard covers it.
    private void captureNavSnap(WebView webView, int kbPx) {
        // Returns unless a capture is allowed and no copy is in flight. The previous bitmap is
        // recycled before a new one is created.
        if (!navSnapArmed || navSnapBusy) return;
        hideNavSnap();
        navSnapArmed = false;
        navSnapShownInPage = false;
        if (navSnap != null) {
            navSnap.recycle();
            navSnap = null;
        }
        int width = webView.getWidth();
        int height = webView.getHeight();
        // The strip is at least the keyboard height and at most 70% of the WebView height. For
        // example, height 1600, keyboard 700 and a base strip of 314 give min(max(314, 700), 1120)
        // = 700. A WebView no taller than strip + 120 px is not captured.
        int strip = Math.min(Math.max(navSnapStripPx(), kbPx), Math.round(height * 0.7f));
        navSnapKbPx = kbPx;
        if (width <= 0 || height <= strip + 120) return;
        int[] loc = new int[2];
        webView.getLocationInWindow(loc);
        int top = loc[1] + height - strip;
        Bitmap bitmap = Bitmap.createBitmap(width, strip, Bitmap.Config.ARGB_8888);
        navSnapBusy = true;
        try {
            // PixelCopy reads from the window, so the rectangle uses window coordinates. The
            // result arrives on the main looper; navSnapBusy blocks any new capture until then,
            // and a failed copy recycles the bitmap.
            PixelCopy.request(
                    getWindow(),
                    new Rect(loc[0], top, loc[0] + width, top + strip),
                    bitmap,
                    result -> {
                        navSnapBusy = false;
                        if (result == PixelCopy.SUCCESS) {
                            navSnap = bitmap;
                        } else {
                            bitmap.recycle();
                        }
                        if (hybridTest()) Log.i("INPOSKeyboard", "navSnap salin " + (result == PixelCopy.SUCCESS ? "ok" : "gagal " + result) + " " + width + "x" + strip);
                    },
                    new Handler(Looper.getMainLooper())
            );
        } catch (Throwable error) {
            navSnapBusy = false;
            bitmap.recycle();
            return;
        }
        // The expected bar height in dp, for example 62 + 24 = 86. The strip is marked as showing
        // the bar in two cases: the keyboard is more than 1.5 strips tall, or the page reports a
        // bar height within 2 of the expected value on a named screen. With 86 expected, a report
        // of 87 counts and one of 90 does not.
        int expected = NAV_SNAP_DP + Math.max(0, sysBottomDp);
        try {
            webView.evaluateJavascript(NAV_SNAP_CAPTURE_JS, result -> {
                String value = unquoteJs(result);
                int cut = value.indexOf('|');
                int bar = -1;
                try {
                    bar = Math.round(Float.parseFloat(value.substring(cut + 1)));
                } catch (Exception ignored) {
                }
                navSnapScreen = cut > 0 ? value.substring(0, cut) : "";
                navSnapShownInPage = navSnapKbPx * 2 > navSnapStripPx() * 3
                        || (Math.abs(bar - expected) <= 2 && !navSnapScreen.isEmpty());
                if (hybridTest()) Log.i("INPOSKeyboard", "navSnap layar " + navSnapScreen + " menu bawah " + bar + "dp (harus " + expected + ") -> " + navSnapShownInPage);
            });
        } catch (Throwable ignored) {
        }
    }

    // Shows the captured strip while the keyboard closes, until the page reports it has repainted.
    private void showNavSnap(WebView webView, int kbPx) {
        // The next capture is allowed again even when nothing is shown. The overlay needs both a
        // bitmap and a positive page check.
        navSnapArmed = true;
        if (navSnap == null || !navSnapShownInPage) return;
        android.view.ViewGroup content = (android.view.ViewGroup) findViewById(android.R.id.content);
        if (!(content instanceof android.widget.FrameLayout)) return;
        hideNavSnap();
        int[] loc = new int[2];
        int[] contentLoc = new int[2];
        webView.getLocationInWindow(loc);
        content.getLocationInWindow(contentLoc);
        android.widget.ImageView image = new android.widget.ImageView(this);
        image.setImageBitmap(navSnap);
        image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        image.setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        image.setClickable(false);
        image.setFocusable(false);
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(navSnap.getWidth(), navSnap.getHeight());
        params.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        params.leftMargin = loc[0] - contentLoc[0];
        // The overlay goes where the strip sits once the margin is removed. For example, with the
        // WebView and content both at y 0, height 900, keyboard 700 and bitmap height 700, the top
        // margin is 0 + 900 + 700 - 700 - 0 = 900.
        params.topMargin = loc[1] + webView.getHeight() + Math.max(0, kbPx) - navSnap.getHeight() - contentLoc[1];
        content.addView(image, params);
        navSnapView = image;
        try {
            final String expected = navSnapScreen;
            webView.evaluateJavascript(NAV_SNAP_SCREEN_JS, result -> cancelNavSnapIfScreenChanged(expected, result));
        } catch (Throwable ignored) {}
        try {
            float density = getResources().getDisplayMetrics().density;
            if (density <= 0f) density = 1f;
            // The target is the full page height in CSS px once the keyboard is gone. The page
            // script waits until innerHeight comes within 2 of it, then waits one animation frame
            // and a task before calling INPOSNavSnap.painted(). The 2 s fallback removes the
            // overlay if that call never comes.
            int target = Math.round((webView.getHeight() + Math.max(0, kbPx)) / density);
            webView.evaluateJavascript(
                    "(function(){var t=" + target + ";function go(){requestAnimationFrame(function(){setTimeout(function(){try{INPOSNavSnap.painted()}catch(e){}},0)})}if(innerHeight>=t-2){go();return}var d=0;function f(){if(d||innerHeight<t-2)return;d=1;removeEventListener('resize',f);go()}addEventListener('resize',f)})()",
                    null);
        } catch (Throwable ignored) {}
        navSnapFallback = this::hideNavSnap;
        webView.postDelayed(navSnapFallback, 2000L);
        if (hybridTest()) Log.i("INPOSKeyboard", "navSnap tampil t=" + SystemClock.uptimeMillis());
    }

    /**
     * The screen value taken at capture time is compared with the current one. A mismatch removes
     * the overlay at once, so it is never drawn over a different screen.
     */
    private void cancelNavSnapIfScreenChanged(String expected, String result) {
        String now = unquoteJs(result);
        int cut = now.indexOf('|');
        if (cut >= 0) now = now.substring(0, cut);
        if (!expected.equals(now)) {
            if (hybridTest()) Log.i("INPOSKeyboard", "navSnap batal: layar " + expected + " -> " + now);
            hideNavSnap();
        }
    }

    /**
     * evaluateJavascript returns results JSON-encoded. This only strips the outer quotes and
     * leaves escape sequences as they are; null becomes an empty string.
     */
    private static String unquoteJs(String value) {
        if (value == null) return "";
        String text = value.trim();
        if (text.length() >= 2 && text.charAt(0) == '"' && text.charAt(text.length() - 1) == '"') {
            return text.substring(1, text.length() - 1);
        }
        return text;
    }

    public static void hideNavSnap(MainActivity activity) { activity.hideNavSnap(); }
    /**
     * Safe to call when nothing is shown: it cancels the fallback and detaches the overlay, but
     * leaves the bitmap in place.
     */
    private void hideNavSnap() {
        WebView webView = getBridge() == null ? null : getBridge().webView;
        if (navSnapFallback != null && webView != null) webView.removeCallbacks(navSnapFallback);
        navSnapFallback = null;
        if (navSnapView != null) {
            android.view.ViewParent parent = navSnapView.getParent();
            if (parent instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) parent).removeView(navSnapView);
            }
            navSnapView = null;
            if (hybridTest()) Log.i("INPOSKeyboard", "navSnap lepas t=" + SystemClock.uptimeMillis());
        }
    }

    public static void syncPageState(MainActivity activity, WebView webView) { activity.pushSystemInsets(webView); }

    private void pushSystemInsets(WebView webView) {
        if (webView == null) return;
        // Values are clamped to 0 and written as CSS custom properties on the root element, and a
        // class on the root marks that they are present. The call is posted because the insets
        // listener may run during layout.
        String script = "(function(){try{var s=document.documentElement.style;s.setProperty('--inpos-sys-bottom','" + Math.max(0, sysBottomDp) + "px');s.setProperty('--inpos-sys-top','" + Math.max(0, sysTopDp) + "px');document.documentElement.classList.add('inpos-sys-insets');}catch(e){}})();";
        webView.post(() -> {
            try {
                webView.evaluateJavascript(script, null);
            } catch (Exception ignored) {
            }
        });
    }

    private void installUpdateBridge(WebView webView) {
        if (webView == null) return;
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) return;
        try {
            WebScripts.addMessageListener(
                    webView,
                    "INPOSUpdateNative",
                    Collections.singleton("https://app.kasir.example"),
                    (view, message, sourceOrigin, isMainFrame, replyProxy) -> {
                        if (!isMainFrame || sourceOrigin == null || !"https://app.kasir.example".equals(sourceOrigin.toString())) return;
                        if (!"app.kasir.example".equals(knownHost(webView))) return;
                        // Only the exact text "check" starts a check, and it runs on the UI thread
                        // as a user-requested check, bypassing the 15-minute spacing used in
                        // onResume.
                        if ("check".equals(message.text())) {
                            runOnUiThread(() -> checkForUpdateNow());
                        }
                    }
            );
        } catch (RuntimeException error) {
            Log.w(TAG, "update_bridge_unavailable");
        }
    }

    private void checkForUpdateNow() {
        if (autoUpdater == null || isFinishing() || isDestroyed()) return;
        autoUpdater.checkForUpdates(true);
    }

    public static void applyNativeNav(MainActivity activity, String navJson) { activity.applyNativeNav(navJson); }
    public static void postOnNativeBarAnimation(MainActivity activity, MainActivityTask task) { activity.nativeBar.postOnAnimation(task); }
    public static void postOnNativeRailAnimation(MainActivity activity, MainActivityTask task) { activity.nativeRail.postOnAnimation(task); }
    public static void applyNativeRail(MainActivity activity, String railJson) { activity.applyNativeRail(railJson); }

    // Reports a drawn or removed bar to the page; a report made stale by a newer state is dropped.
    public static void notifyNativeNavDrawn(MainActivity activity, boolean drawn) {
        if (activity.nativeDrawnSent != drawn) return;
        WebView current = activity.getBridge() == null ? null : activity.getBridge().webView;
        if (current != null) {
            current.evaluateJavascript(
                    "(function(){try{window.inposNativeNavDrawn&&window.inposNativeNavDrawn("
                            + drawn + ")}catch(e){}})()", null);
        }
    }

    public static void notifyNativeRailDrawn(MainActivity activity, boolean drawn) {
        if (activity.railDrawnSent != drawn) return;
        WebView current = activity.getBridge() == null ? null : activity.getBridge().webView;
        if (current != null) {
            current.evaluateJavascript(
                    "(function(){try{window.inposNativeRailDrawn&&window.inposNativeRailDrawn("
                            + drawn + ")}catch(e){}})()", null);
        }
    }

    // Places the native bottom navigation over the web page's navigation bar.
    private void applyNativeNav(String navJson) {
        WebView wv = getBridge() == null ? null : getBridge().webView;
        if (wv == null) return;
        // On any host other than the app host the bar is given an empty state instead of being
        // detached, and the JSON is not parsed.
        if (!"app.kasir.example".equals(knownHost(wv))) {
            if (nativeBar != null) nativeBar.setState(new KasirUiState());
            return;
        }
        JSONObject nav;
        try { nav = new JSONObject(navJson); } catch (Exception e) { return; }
        MainActivity.nativeNavJson = navJson;
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) return;
        if (nativeBar == null) {
            nativeBar = new BottomNavView(this);
            // The listener is created once with the bar. The tapped item is put inside single
            // quotes in the script, so it is passed to inposNativeNavTap as a plain string.
            nativeBar.setListener(item -> {
                WebView current = getBridge() == null ? null : getBridge().webView;
                if (current != null) {
                    current.evaluateJavascript(
                            "(function(){try{window.inposNativeNavTap&&window.inposNativeNavTap('" + item + "')}catch(e){}})()", null);
                }
            });
        }
        KasirUiState state = BottomNavView.parseState(nav);
        if (state.loading) {
            int[] webLoc = new int[2], contentLoc = new int[2];
            wv.getLocationInWindow(webLoc);
            content.getLocationInWindow(contentLoc);
            // Page coordinates are CSS px multiplied by the page's dpr, or by the display density
            // when dpr is missing, then shifted by the WebView's offset in the content view. For
            // example, a top of 700 with dpr 2.5 and a WebView 80 px below the content top gives
            // 1830 px.
            double dpr = nav.optDouble("dpr", getResources().getDisplayMetrics().density);
            state.selectedTab = (int) Math.round(nav.optDouble("h", 0.0) * dpr);
            int[] screenLoc = new int[2];
            wv.getLocationOnScreen(screenLoc);
            int top = (int) Math.round(nav.optDouble("top", 0.0) * dpr + (webLoc[1] - contentLoc[1]));
            // A boxed bar with a width is attached at the page's left offset and width, and its
            // screen position is published. Any other visible bar spans the full width, and -1 is
            // published for x and width.
            if (state.dirty && nav.optDouble("width", 0.0) > 0.0) {
                int width = (int) Math.round(nav.optDouble("width", 0.0) * dpr);
                int left = (int) Math.round(nav.optDouble("left", 0.0) * dpr);
                nativeBar.attachTo((FrameLayout) content, webLoc[0] - contentLoc[0] + left, top, width);
                nativeNavScreenX = screenLoc[0] + left;
                nativeNavW = width;
            } else {
                nativeBar.attachTo((FrameLayout) content, 0, top, -1);
                nativeNavScreenX = -1;
                nativeNavW = -1;
            }
            nativeNavScreenY = (int) Math.round(nav.optDouble("top", 0.0) * dpr + screenLoc[1]);
        }
        nativeBar.setState(state);
        final boolean drawn = state.loading;
        if (drawn != nativeDrawnSent) {
            nativeDrawnSent = drawn;
            // The check inside the runnable drops a stale report when the state flips again before
            // the two frames have passed.
            Runnable notify = new MainActivityTask(this, drawn, 0);
            // Two animation frames, so the page is told only after the bar has been drawn.
            if (drawn) nativeBar.postOnAnimation(() -> nativeBar.postOnAnimation(notify));
            else notify.run();
        }
    }

    // Places the native side rail over the web page's rail card.
    private void applyNativeRail(String railJson) {
        WebView wv = getBridge() == null ? null : getBridge().webView;
        if (wv == null) return;
        if (!"app.kasir.example".equals(knownHost(wv))) {
            if (nativeRail != null) nativeRail.setState(new NavState());
            return;
        }
        JSONObject rail;
        // Unlike the bar, the rail JSON is only published while the rail is visible and is stored
        // before placement.
        try { rail = new JSONObject(railJson); } catch (Exception e) { return; }
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) return;
        if (nativeRail == null) {
            nativeRail = new NavRailView(this);
            nativeRail.setListener(item -> {
                WebView current = getBridge() == null ? null : getBridge().webView;
                if (current != null) {
                    current.evaluateJavascript(
                            "(function(){try{window.inposNativeRailTap&&window.inposNativeRailTap('" + item + "')}catch(e){}})()", null);
                }
            });
        }
        NavState state = NavRailView.fromJson(rail);
        if (state.shown) {
            MainActivity.nativeRailJson = railJson;
            int[] webLoc = new int[2], contentLoc = new int[2], screenLoc = new int[2];
            wv.getLocationInWindow(webLoc);
            content.getLocationInWindow(contentLoc);
            wv.getLocationOnScreen(screenLoc);
            double dpr = rail.optDouble("dpr", getResources().getDisplayMetrics().density);
            int left = (int) Math.round(rail.optDouble("x", 0.0) * dpr);
            int top = (int) Math.round(rail.optDouble("y", 0.0) * dpr);
            int width = (int) Math.round(rail.optDouble("w", 0.0) * dpr);
            int height = (int) Math.round(rail.optDouble("h", 0.0) * dpr);
            // A zero or negative size hides the rail, even when the page marked it visible, and
            // leaves the published screen rectangle unchanged.
            if (width > 0 && height > 0) {
                nativeRail.attachTo((FrameLayout) content,
                        webLoc[0] - contentLoc[0] + left, webLoc[1] - contentLoc[1] + top, width, height);
                MainActivity.nativeRailScreen = new int[]{screenLoc[0] + left, screenLoc[1] + top, width, height};
            } else {
                state.shown = false;
            }
        }
        nativeRail.setState(state);
        final boolean drawn = state.shown;
        if (drawn != railDrawnSent) {
            railDrawnSent = drawn;
            Runnable notify = new MainActivityTask(this, drawn, 1);
            // Same two-frame report as the bottom bar, sent through inposNativeRailDrawn.
            if (drawn) nativeRail.postOnAnimation(() -> nativeRail.postOnAnimation(notify));
            else notify.run();
        }
    }

    /**
     * True only while the current activity's bar is visible and attached to a parent; false when
     * the activity is gone.
     */
    public static boolean webNavShown() {
        MainActivity self = navSelf == null ? null : navSelf.get();
        return self != null && self.nativeBar != null && self.nativeBar.state.loading && self.nativeBar.getParent() != null;
    }

    public static boolean webRailShown() {
        MainActivity self = navSelf == null ? null : navSelf.get();
        return self != null && self.nativeRail != null && self.nativeRail.state.shown && self.nativeRail.getParent() != null;
    }

    // Screen bounds of the rail card (x, y, width, height) without its 16 dp padding.
    public static int[] railCardOnScreen() {
        MainActivity self = navSelf == null ? null : navSelf.get();
        if (self == null || self.nativeRail == null || !self.nativeRail.state.shown
                || self.nativeRail.getParent() == null || self.nativeRail.getWidth() <= 0) return null;
        int[] loc = new int[2];
        self.nativeRail.getLocationOnScreen(loc);
        // Example: a rail 400 px wide at density 2 has a 32 px pad, so the card is 400 - 64 = 336
        // px wide and starts 32 px to the right.
        int pad = Math.round(16f * self.getResources().getDisplayMetrics().density);
        return new int[]{loc[0] + pad, loc[1] + pad,
                self.nativeRail.getWidth() - 2 * pad, self.nativeRail.getHeight() - 2 * pad};
    }

    public boolean routeNativeLogin(Uri uri) {
        boolean fromApp = false;
        // Returns true when the URL is a login URL and native login takes over, so the caller
        // skips the WebView navigation. fromApp records whether the user came from the app host;
        // only a start outside the app host changes the splash stage text.
        if (nativeLogin != null && uri != null && NativeLoginPanel.isLoginUrl(uri.toString()) && !isFinishing() && !isDestroyed()) {
            WebView webView = getBridge() == null ? null : getBridge().webView;
            if (webView != null && "app.kasir.example".equals(knownHost(webView))) {
                fromApp = true;
            }
            Log.i(TAG, "nav_intercept host=login.kasir.example native_login from_app=" + fromApp);
            if (!fromApp) {
                splashStage("Memeriksa sesi\u2026");
            }
            nativeLogin.show(fromApp);
            if (fromApp && webView != null) {
                // The WebView is cleared to a blank page only if the login overlay is still up
                // when the posted runnable runs.
                webView.post(() -> {
                    if (nativeLogin != null && nativeLogin.overlay != null) {
                        webView.loadUrl("about:blank");
                    }
                });
            }
            return true;
        }
        return false;
    }

    public static String readKnownHost(MainActivity activity, WebView webView) { return activity.knownHost(webView); }

    private String knownHost(WebView webView) {
        try {
            // Returns "unknown" when the URL or host is missing, or when parsing throws. Otherwise
            // the host is lower-cased with Locale.ROOT, so comparisons do not depend on the device
            // locale.
            String host = Uri.parse(webView.getUrl()).getHost();
            return host == null ? "unknown" : host.toLowerCase(Locale.ROOT);
        } catch (Exception error) {
            return "unknown";
        }
    }

    /**
     * True only on the app host, once the document is past loading and the navigation timing entry
     * shows DOMContentLoaded has finished. Any error gives false.
     */
    private static final String DCL_DONE_JS =
            "(function(){try{if(location.hostname!=='app.kasir.example'||document.readyState==='loading')return false;var n=performance.getEntriesByType('navigation')[0];return !!(n&&n.domContentLoadedEventEnd>0)}catch(e){return false}})()";

    public static void pollEarlyAppScriptsAt(MainActivity activity, int gen, WebView wv) { activity.pollEarlyAppScripts(wv, gen, 0); }

    // Injects the app scripts as soon as DOMContentLoaded has fired, polling every 200 ms.
    private void pollEarlyAppScripts(final WebView wv, final int gen, final int tries) {
        // Stops when the page generation has changed, when the scripts are already in, or after
        // 200 tries, which is about 40 s at 200 ms intervals. appScriptsGen is set before
        // injection, so a late callback cannot inject the scripts twice.
        if (wv == null || gen != appPageGen || appScriptsGen == gen || tries > 200) return;
        try {
            wv.evaluateJavascript(DCL_DONE_JS, new unnamed.JsResultCallback(this, gen, wv, tries, 0));
        } catch (Exception ignored) {
        }
    }

    public static void handleEarlyScriptsPoll(MainActivity activity, int gen, WebView wv, int tries, String result) {
        activity.earlyScriptsPolled(gen, wv, tries, result);
    }

    private void earlyScriptsPolled(int gen, WebView wv, int tries, String result) {
        if (gen != appPageGen || appScriptsGen == gen) return;
        if ("true".equals(result) && "app.kasir.example".equals(knownHost(wv))) {
            appScriptsGen = gen;
            Log.i(TAG, "app_scripts at=dcl tries=" + tries);
            injectAppScripts(wv);
        } else {
            splashHandler.postDelayed(() -> pollEarlyAppScripts(wv, gen, tries + 1), 200L);
        }
    }

    public static void runAppScripts(MainActivity activity, WebView wv) { activity.injectAppScripts(wv); }

    private void injectAppScripts(WebView wv) {
        // Assets are run in this order, each in its own evaluateJavascript call; the cashier
        // bridge always comes last.
        injectLocalScript(wv, "inpos-bridge.js");
        injectLocalScript(wv, "inpos-tablet-layout-v154.js");
        injectLocalScript(wv, "inpos-cashier-layout-v159.js");
        injectLocalScript(wv, "inpos-cashier-rail-fit-v193.js");
        injectLocalScript(wv, "inpos-cashier-rail-fit-v189.js");
        injectLocalScript(wv, "inpos-report-scroll-v191.js");
        injectLocalScript(wv, "inpos-more-scroll-v214.js");
        injectLocalScript(wv, "inpos-purchase-history-scroll-v194.js");
        injectLocalScript(wv, "inpos-purchase-rail-align-v210.js");
        injectLocalScript(wv, "inpos-pay-buttons-v198.js");
        injectLocalScript(wv, "inpos-checkout-width-v212.js");
        injectLocalScript(wv, "inpos-tablet-edit-popup-v213.js");
        injectLocalScript(wv, "inpos-inline-scanner-v208.js");
        injectLocalScript(wv, "inpos-scan-tone-v209.js");
        injectLocalScript(wv, "inpos-purchase-draft-button-v204.js");
        injectLocalScript(wv, "inpos-report-sidebar-v186.js");
        injectLocalScript(wv, "inpos-stock-scroll-v182.js");
        injectLocalScript(wv, "inpos-stock-mobile-v183.js");
        injectLocalScript(wv, "inpos-help-media-native-v175.js");
        injectKasirBridge(wv);
    }

    // Prefers the downloaded kasir bridge script and falls back to the bundled asset.
    private void injectKasirBridge(WebView wv) {
        if (wv == null) return;
        String script = INPOSKasirOta.bridgeScript(this);
        if (script == null) {
            injectLocalScript(wv, "inpos-native-kasir.js");
            return;
        }
        try {
            // The expression added after the script returns true when the script has set its
            // loaded flag, or when the page has no native cashier port to talk to. Any other
            // result discards the downloaded copy and runs the bundled asset instead.
            wv.evaluateJavascript(script + "\n;Boolean(window.__INPOS_NATIVE_KASIR_V1__)||!(window.INPOSNativeKasir&&typeof window.INPOSNativeKasir.postMessage==='function')",
                    result -> {
                        if (!"true".equals(result)) {
                            Log.w(TAG, "kasir_bridge_remote_failed → aset APK");
                            INPOSKasirOta.dropBridge(this);
                            injectLocalScript(wv, "inpos-native-kasir.js");
                        }
                    });
        } catch (Exception ignored) {
            injectLocalScript(wv, "inpos-native-kasir.js");
        }
    }

    public static void injectAssetScript(WebView webView, MainActivity activity, String assetName) { activity.injectLocalScript(webView, assetName); }

    private void injectLocalScript(WebView webView, String assetName) {
        if (webView == null) return;
        try {
            String script = nativeScriptCache.get(assetName);
            if (script == null) {
                // The asset is read in 8 KB chunks and decoded as UTF-8. A failure to read or run
                // it is logged with the asset name and does not stop the other scripts.
                try (InputStream stream = getAssets().open(assetName)) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = stream.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    script = output.toString(StandardCharsets.UTF_8.name());
                }
                nativeScriptCache.put(assetName, script);
            }
            webView.evaluateJavascript(script, null);
        } catch (Exception error) {
            Log.w(TAG, "local_script_unavailable name=" + assetName);
        }
    }

    private void configureSafeWebView(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        try {
            CookieManager cookies = CookieManager.getInstance();
            cookies.setAcceptCookie(true);
            // Only whether a session cookie is present gets logged, never the cookie's value.
            String cookie = cookies.getCookie("https://app.kasir.example/");
            Log.i(TAG, "v179 persistent_cookie_present=" + (cookie != null && cookie.contains("inpos_session=")));
        } catch (Exception ignored) {}
        try {
            // Keeps the renderer at important priority; false means the priority is not lowered
            // while the WebView is hidden.
            webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
        } catch (Exception ignored) {}
        // File access from the page is off, mixed content is never loaded, and Safe Browsing is
        // on. Offscreen pre-raster is set last, inside its own try block, so a failure there
        // leaves the earlier settings in place.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setSafeBrowsingEnabled(true);
        disableWebViewAutofill(webView, settings);
        try {
            settings.setOffscreenPreRaster(true);
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("deprecation")
    private void disableWebViewAutofill(WebView webView, WebSettings settings) {
        try {
            // Stops form data from being saved and excludes the WebView and all of its children
            // from autofill. Each call has its own try block, so one failure does not skip the
            // other.
            settings.setSaveFormData(false);
        } catch (Throwable ignored) {
        }
        try {
            webView.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        } catch (Throwable ignored) {
        }
    }

    public static void recoverRendererNow(MainActivity activity) { activity.recoverRenderer(); }

    private void recoverRenderer() {
        // The flag is cleared before recreate(), so a further resume of this same instance does
        // not recreate it again.
        rendererRecoverOnResume = false;
        try { Toast.makeText(this, "Tampilan INPOS dimuat ulang.", Toast.LENGTH_SHORT).show(); } catch (Exception ignored) {}
        recreate();
    }

    private void showLaunchSplash() {
        // The overlay is built only once per splash object and only while the activity is alive
        // and has a content view.
        if (webMatchedSplash == null) {
            WebMatchedSplash splash = new WebMatchedSplash(this);
            webMatchedSplash = splash;
            if (splash.overlay == null) {
                MainActivity host = splash.activity;
                if (!host.isFinishing() && !host.isDestroyed()) {
                    ViewGroup content = (ViewGroup) host.findViewById(android.R.id.content);
                    if (content != null) {
                        // Bar colours are only set directly below API 35.
                        boolean legacyBars = Build.VERSION.SDK_INT < 35;
                        // Below API 35 the current bar colours are saved on the splash object
                        // before they are changed; the system UI flags are saved on every level.
                        if (legacyBars) {
                            splash.savedNavColor = host.getWindow().getNavigationBarColor();
                            splash.savedStatusColor = host.getWindow().getStatusBarColor();
                            host.getWindow().setStatusBarColor(Color.WHITE);
                        }
                        splash.savedUiVisibility = host.getWindow().getDecorView().getSystemUiVisibility();
                        boolean darkButtons = INPOSSystemUIPlugin.isThreeButtonMode(host.getWindow())
                                && INPOSSystemUIPlugin.phoneDark(host);
                        if (legacyBars) {
                            host.getWindow().setNavigationBarColor(INPOSSystemUIPlugin.isThreeButtonMode(host.getWindow())
                                    ? INPOSSystemUIPlugin.phoneNavColor(host) : Color.WHITE);
                        }
                        // Light status and navigation bar icons; a dark three-button bar keeps light navigation icons off.
                        host.getWindow().getDecorView().setSystemUiVisibility((darkButtons ? ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : -1)
                                & (splash.savedUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
                        splash.overlay = new FrameLayout(host);
                        splash.overlay.setBackground(new SplashBackgroundDrawable());
                        // Being clickable and focusable stops touches and focus from reaching the
                        // WebView underneath, and the 30 dp elevation keeps the overlay above it.
                        splash.overlay.setClickable(true);
                        splash.overlay.setFocusable(true);
                        splash.overlay.setElevation(splash.dp(30.0F));
                        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
                        float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
                        float density = metrics.density;
                        float shortSideDp = shortSide / density;
                        float widthDp = metrics.widthPixels / density;
                        // Compact layout is used in landscape when the screen height is 530 dp or
                        // less.
                        boolean compact = host.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                                && metrics.heightPixels / metrics.density <= 530.0F;
                        LinearLayout column = new LinearLayout(host);
                        column.setOrientation(LinearLayout.VERTICAL);
                        column.setGravity(Gravity.CENTER_HORIZONTAL);
                        column.setPadding(splash.dp(compact ? 14.0F : 20.0F), splash.dp(compact ? 10.0F : 24.0F),
                                splash.dp(compact ? 14.0F : 20.0F), splash.dp(compact ? 16.0F : 38.0F));
                        FrameLayout.LayoutParams columnParams = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
                        // The logo is 34% of the short side, kept between 150 and 210 dp (130 to
                        // 170 dp in compact layout). A 411 dp phone gets 139.7, raised to 150; an
                        // 800 dp tablet gets 272, cut to 210.
                        int logoDp = Math.round(compact ? Math.max(130.0F, Math.min(170.0F, 0.32F * shortSideDp))
                                : Math.max(150.0F, Math.min(210.0F, 0.34F * shortSideDp)));
                        ImageView logo = new ImageView(host);
                        logo.setImageResource(2131230915);
                        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        logo.setAdjustViewBounds(true);
                        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(splash.dp(logoDp), splash.dp(logoDp));
                        logoParams.bottomMargin = splash.dp(compact ? 0.0F : 1.0F);
                        column.addView(logo, logoParams);
                        TextView tagline = new TextView(host);
                        tagline.setText("Kasir & Manajemen Usaha");
                        tagline.setTextColor(Color.rgb(135, 110, 114));
                        // The size is 2.1% of the short side, kept between 11 and 13 sp, or a
                        // fixed 10 sp in compact layout.
                        tagline.setTextSize(1, compact ? 10.0F : Math.max(11.0F, Math.min(13.0F, shortSideDp * 0.021F)));
                        tagline.setLetterSpacing(0.01F);
                        tagline.setGravity(Gravity.CENTER);
                        tagline.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        LinearLayout.LayoutParams taglineParams = new LinearLayout.LayoutParams(-2, -2);
                        taglineParams.topMargin = splash.dp(compact ? 5.0F : 9.0F);
                        column.addView(tagline, taglineParams);
                        FrameLayout track = new FrameLayout(host);
                        GradientDrawable trackBackground = new GradientDrawable();
                        trackBackground.setColor(-664353);
                        trackBackground.setCornerRadius(splash.dp(99.0F));
                        track.setBackground(trackBackground);
                        track.setClipToOutline(true);
                        // The progress track is 45% of the screen width, capped at 145 dp.
                        LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(splash.dp(Math.min(145.0F,
                                widthDp * 0.45F)), splash.dp(4.0F));
                        trackParams.topMargin = splash.dp(compact ? 18.0F : 34.0F);
                        column.addView(track, trackParams);
                        View fill = new View(host);
                        GradientDrawable fillBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{-500895, -2025171, -5960416});
                        fillBackground.setCornerRadius(splash.dp(99.0F));
                        fill.setBackground(fillBackground);
                        fill.setPivotX(0.0F);
                        fill.setScaleX(0.0F);
                        track.addView(fill, new FrameLayout.LayoutParams(-1, -1));
                        TextView stage = new TextView(host);
                        splash.stageText = stage;
                        stage.setText("MENYAMBUNGKAN\u2026");
                        stage.setTextColor(-5666161);
                        stage.setTextSize(10.0F);
                        stage.setGravity(Gravity.CENTER);
                        stage.setLetterSpacing(0.08F);
                        Typeface typeface = Typeface.DEFAULT;
                        stage.setTypeface(typeface, Typeface.BOLD);
                        LinearLayout.LayoutParams stageParams = new LinearLayout.LayoutParams(-2, -2);
                        stageParams.topMargin = splash.dp(compact ? 7.0F : 12.0F);
                        column.addView(stage, stageParams);
                        splash.hintText = new TextView(host);
                        splash.hintText.setText("Data di perangkat tetap aman.");
                        splash.hintText.setTextColor(-7901582);
                        splash.hintText.setTextSize(12.0F);
                        splash.hintText.setGravity(Gravity.CENTER);
                        splash.hintText.setVisibility(View.GONE);
                        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-2, -2);
                        hintParams.topMargin = splash.dp(6.0F);
                        column.addView(splash.hintText, hintParams);
                        splash.retryButton = new TextView(host);
                        splash.retryButton.setText("Coba lagi");
                        splash.retryButton.setTextColor(-2025171);
                        splash.retryButton.setTextSize(14.0F);
                        splash.retryButton.setTypeface(typeface, Typeface.BOLD);
                        splash.retryButton.setGravity(Gravity.CENTER);
                        GradientDrawable retryBackground = new GradientDrawable();
                        retryBackground.setColor(Color.WHITE);
                        retryBackground.setCornerRadius(splash.dp(12.0F));
                        retryBackground.setStroke(splash.dp(1.5F), -670004);
                        splash.retryButton.setBackground(retryBackground);
                        splash.retryButton.setPadding(splash.dp(26.0F), 0, splash.dp(26.0F), 0);
                        splash.retryButton.setMinHeight(splash.dp(44.0F));
                        splash.retryButton.setVisibility(View.GONE);
                        splash.retryButton.setOnClickListener(new ClickAction(3, splash));
                        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(-2, -2);
                        retryParams.topMargin = splash.dp(18.0F);
                        column.addView(splash.retryButton, retryParams);
                        splash.overlay.addView(column, columnParams);
                        content.addView(splash.overlay, new ViewGroup.LayoutParams(-1, -1));
                        // The logo scales and slides in over 720 ms. The tagline, track and stage
                        // text then fade in one after another at 340, 450 and 550 ms.
                        logo.setAlpha(0.0F);
                        logo.setScaleX(0.79F);
                        logo.setScaleY(0.79F);
                        logo.setTranslationY(splash.dp(15.0F));
                        AnimatorSet logoIn = new AnimatorSet();
                        logoIn.playTogether(ObjectAnimator.ofFloat(logo, View.ALPHA, 0.0F, 1.0F),
                                ObjectAnimator.ofFloat(logo, View.SCALE_X, 0.79F, 1.0F),
                                ObjectAnimator.ofFloat(logo, View.SCALE_Y, 0.79F, 1.0F),
                                ObjectAnimator.ofFloat(logo, View.TRANSLATION_Y, splash.dp(15.0F), 0.0F));
                        logoIn.setDuration(720L);
                        logoIn.setInterpolator(new PathInterpolator(0.17F, 0.85F, 0.29F, 1.15F));
                        logoIn.start();
                        tagline.setTranslationY(splash.dp(8.0F));
                        WebMatchedSplash.fadeIn(tagline, 340L, 550L);
                        track.setTranslationY(splash.dp(8.0F));
                        WebMatchedSplash.fadeIn(track, 450L, 500L);
                        stage.setTranslationY(splash.dp(8.0F));
                        WebMatchedSplash.fadeIn(stage, 550L, 500L);
                        fill.setScaleX(1.0F);
                        fill.post(new IndexedTask(splash, track, fill, 24));
                        Handler handler = splash.handler;
                        SplashTask slowHint = splash.slowHintTask;
                        // The two timers are removed before being posted, so a second build of the
                        // overlay never queues them twice. The slow-connection hint fires at 8 s,
                        // the offline task at 20 s and the timeout at 60 s.
                        handler.removeCallbacks(slowHint);
                        SplashTask offline = splash.offlineTask;
                        handler.removeCallbacks(offline);
                        handler.postDelayed(slowHint, 8000L);
                        handler.postDelayed(offline, 20000L);
                        handler.postDelayed(splash.timeoutTask, 60000L);
                    }
                }
            }
        }
    }

    public static void markSplashReady(MainActivity activity) { activity.splashReady(); }

    // Dismisses the launch splash, but not before it has been up for 800 ms.
    private void splashReady() {
        WebMatchedSplash splash = this.webMatchedSplash;
        if (splash != null) {
            SplashTask dismiss = splash.dismissTask;
            Handler handler = splash.handler;
            if (!splash.finished) {
                splash.ready = true;
                // Example: a splash shown 300 ms ago is dismissed after 500 ms more; one shown 2 s
                // ago is dismissed at once. Each call cancels and reschedules the dismissal, and a
                // finished splash is left alone.
                long delay = Math.max(0L, 800L - (SystemClock.uptimeMillis() - splash.shownAt));
                handler.removeCallbacks(dismiss);
                handler.postDelayed(dismiss, delay);
            }
        }
    }

    public static void setSplashStage(MainActivity activity, String text) { activity.splashStage(text); }

    private void splashStage(String text) {
        WebMatchedSplash splash = this.webMatchedSplash;
        if (splash != null && !splash.finished && splash.stageText != null && text != null) {
            View hint = splash.hintText;
            // The stage label stays unchanged while the hint is visible.
            if (hint == null || hint.getVisibility() != View.VISIBLE) {
                // The text is upper-cased with Locale.ROOT, so the result does not depend on the
                // device locale.
                splash.stageText.setText(text.toUpperCase(Locale.ROOT));
            }
        }
    }

    private boolean isSplashVisible() {
        return webMatchedSplash != null && webMatchedSplash.overlay != null;
    }

    public static void splashReadyAfterAuthResume(MainActivity activity, WebView webView) { activity.splashReadyAfterAuthResume(webView, 0); }

    private void splashReadyAfterAuthResume(WebView webView, int tries) {
        splashReadyAfterAuthResume(webView, tries, splashPageGen);
    }

    // Polls the login page's auth-resume state: "stay" ends the splash, "go" leaves it up, anything else retries.
    private void splashReadyAfterAuthResume(WebView webView, int tries, int gen) {
        // Stops when the splash is gone, the page generation has changed or the WebView has left
        // the login host. After 12 tries, about 1.8 s at 150 ms each, the splash is dismissed
        // anyway.
        if (!isSplashVisible() || gen != splashPageGen || !"login.kasir.example".equals(knownHost(webView))) return;
        if (tries >= 12) {
            splashReady();
            return;
        }
        webView.evaluateJavascript("String(window.__INPOS_AUTH_RESUME_STATE__||'')", new unnamed.JsResultCallback(this, gen, webView, tries, 1));
    }

    public static void handleSplashAuthResult(MainActivity activity, int gen, WebView webView, int tries, String result) {
        activity.splashAuthResult(gen, webView, tries, result);
    }

    private void splashAuthResult(int gen, WebView webView, int tries, String result) {
        if (gen != splashPageGen) return;
        // The JSON result is reduced to bare text by removing its quotes, so the string "stay"
        // compares equal.
        String state = result == null ? "" : result.replace("\"", "");
        if ("go".equals(state)) return;
        if ("stay".equals(state)) {
            splashReady();
            return;
        }
        splashHandler.postDelayed(() -> splashReadyAfterAuthResume(webView, tries + 1, gen), 150L);
    }

    public static void finishLocalPageLoad(MainActivity activity, WebView webView) { activity.splashReadyIfStillOnBootstrap(webView); }

    private void splashReadyIfStillOnBootstrap(WebView webView) {
        // After 3.8 s, if the WebView is still on a local host and not on the offline shell, the
        // splash is dismissed for this page generation.
        int gen = splashPageGen;
        splashHandler.postDelayed(new unnamed.WebViewRunnable(this, gen, webView), 3800L);
    }

    public static void handleWebViewReady(MainActivity activity, int gen, WebView webView) {
        activity.bootstrapCheck(gen, webView);
    }

    private void bootstrapCheck(int gen, WebView webView) {
        if (!isSplashVisible() || gen != splashPageGen) return;
        String url = webView.getUrl();
        String host = knownHost(webView);
        if (("localhost".equals(host) || "127.0.0.1".equals(host)) && url != null && !url.contains("offline-shell")) {
            splashReady();
        }
    }

    public void retryFromSplash() {
        WebView webView = getBridge() == null ? null : getBridge().webView;
        if (webView == null) return;
        String url = webView.getUrl();
        // Reloads a real page; when there is no URL, or only a blank page, it loads the local
        // index instead.
        if (url != null && !url.isEmpty() && !"about:blank".equals(url)) {
            webView.reload();
            return;
        }
        webView.loadUrl("https://localhost/index.html");
    }

    private void refreshSystemBarTheme() {
        if (isFinishing() || isDestroyed()) return;
        // Order of sources: nothing while the splash is up; the native login overlay's own colours
        // while it is shown; the page's theme on the app host; defaults on the login host;
        // otherwise the last stored values.
        if (isSplashVisible()) return;
        if (nativeLogin != null && nativeLogin.overlay != null) {
            nativeLogin.applyBars(nativeLogin.darkMode(), nativeLogin.barColor());
            return;
        }
        WebView webView = getBridge() == null ? null : getBridge().webView;
        if (webView != null && "app.kasir.example".equals(knownHost(webView))) {
            // Returns the same format the bar bridge sends. Dark mode uses the top bar CSS
            // variable and light mode uses the theme-color meta. rgb() values become hex and
            // 3-digit hex is expanded, so "rgb(17, 34, 51)" gives "dark:#112233". Any other format
            // gives the bare mode.
            String js = "(function(){var d=document.documentElement.getAttribute('data-theme')==='dark';var m=document.getElementById('themeColorMeta')||document.querySelector('meta[name=theme-color]');var c=String(m&&m.getAttribute('content')||'').trim().toLowerCase();var t='';try{t=String(getComputedStyle(document.documentElement).getPropertyValue('--inpos-apk-topbar')||'').trim().toLowerCase();var r=t.match(/^rgba?\\(\\s*(\\d+)[ ,]+(\\d+)[ ,]+(\\d+)/);if(r)t='#'+[r[1],r[2],r[3]].map(function(x){return ('0'+(+x).toString(16)).slice(-2)}).join('');if(/^#[0-9a-f]{3}$/.test(t))t='#'+t[1]+t[1]+t[2]+t[2]+t[3]+t[3]}catch(e){t=''}return d?(/^#[0-9a-f]{6}$/.test(t)?'dark:'+t:'dark'):(/^#[0-9a-f]{6}$/.test(c)?'light:'+c:'light')})()";
            webView.evaluateJavascript(js, result -> {
                if (isFinishing() || isDestroyed() || !"app.kasir.example".equals(knownHost(webView))) return;
                String[] request = parseBarRequest(result);
                // A result that cannot be parsed falls back to light mode with its default colour.
                applyBarRequest(request == null ? new String[] { "light", null } : request);
            });
            return;
        }
        if (webView != null && "login.kasir.example".equals(knownHost(webView))) {
            systemDarkMode = false;
            systemBarColor = INPOSSystemUIPlugin.DEFAULT_STATUS_COLOR;
            systemDarkBarColor = INPOSSystemUIPlugin.DARK_STATUS_COLOR;
        }
        INPOSSystemUIPlugin.applySystemBars(this, systemDarkMode, systemBarColor, systemDarkBarColor);
    }

    public void refreshSystemBarsAfterSplash() {
        if (isFinishing() || isDestroyed()) return;
        // Posted to the decor view, so the theme is read after the current callback, such as
        // splash removal, has finished.
        getWindow().getDecorView().post(this::refreshSystemBarTheme);
    }

    public void rememberSystemBarTheme(boolean darkMode, int color) {
        systemDarkMode = darkMode;
        if (darkMode) {
            systemDarkBarColor = color;
        } else {
            systemBarColor = color;
        }
    }

    public int currentSystemBarColor() {
        return systemBarColor;
    }

    public int currentDarkSystemBarColor() {
        return systemDarkBarColor;
    }

    public void releasePrinterForNativeKasir() {
        try {
            // Looks up the printer plugin by its registered name and releases its socket only if
            // it is an INPOSPrinterPlugin. A PrinterTask is then queued on the printer bridge's
            // executor, behind any job already waiting.
            PluginEntry bridge = getBridge() == null ? null : getBridge().plugins.get("INPOSPrinter");
            if (bridge != null) {
                PluginBase plugin = bridge.instance;
                if (plugin instanceof INPOSPrinterPlugin) ((INPOSPrinterPlugin) plugin).releaseSocket();
            }
        } catch (RuntimeException error) {
            Log.w(TAG, "printer_release_failed");
        }
        if (printerWebBridge != null) printerWebBridge.executor.execute(new PrinterTask(printerWebBridge, 1));
    }

    /**
     * Local hosts are treated like the app host, so a locally served page counts as app content.
     */
    private boolean isAppLikeHost(String host) {
        return "app.kasir.example".equals(host) || "localhost".equals(host) || "127.0.0.1".equals(host);
    }

    public static boolean isInposHostName(MainActivity activity, String host) { return activity.isInposHost(host); }

    private boolean isInposHost(String host) {
        return "login.kasir.example".equals(host) || isAppLikeHost(host);
    }

    private void configureAndroidBackGesture() {
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, this));
    }

    public static void handleBackOnHome(MainActivity activity) { activity.handleBackOnHome(); }

    // A second back press within two seconds on the home screen moves the app to the background.
    private void handleBackOnHome() {
        if (isFinishing() || isDestroyed()) return;
        long now = SystemClock.elapsedRealtime();
        // Example: a first press at 10000 ms and a second at 11500 ms fall within 2000 ms, so the
        // task moves to the back and the timer resets. A press after 12000 ms instead starts a new
        // window and shows the toast again.
        if (lastHomeBackAt > 0L && now - lastHomeBackAt <= HOME_BACK_WINDOW_MS) {
            lastHomeBackAt = 0L;
            moveTaskToBack(true);
            return;
        }
        lastHomeBackAt = now;
        Toast.makeText(this, "Tekan Kembali sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
    }

    public static void confirmExitOnLogin(MainActivity activity) { activity.confirmExitOnLogin(); }

    private void confirmExitOnLogin() {
        // The flag stops a second dialog from opening while one is showing; it is cleared when the
        // dialog is dismissed, whichever button closed it.
        if (exitDialogVisible || isFinishing() || isDestroyed()) {
            return;
        }
        exitDialogVisible = true;
        new AlertDialog.Builder(this)
                .setTitle("Keluar dari INPOS?")
                .setMessage("Anda berada di halaman login.")
                .setPositiveButton("Keluar", (dialog, which) -> finish())
                .setNegativeButton("Batal", (dialog, which) -> {
                })
                .setOnDismissListener(new unnamed.DismissListener(this, 0))
                .show();
    }

    public static void onPrimaryDialogDismissed(MainActivity activity, android.content.DialogInterface dialog) { activity.exitDialogVisible = false; }

    public static void onSecondaryDialogDismissed(MainActivity activity, android.content.DialogInterface dialog) { activity.referralDialogVisible = false; }

    @Override
    public void onPostResume() {
        super.onPostResume();
        refreshSystemBarsAfterSplash();
        // Bars are refreshed on every resume. The crash report check runs once, posted so the
        // window is already showing.
        if (crashReportShown) return;
        crashReportShown = true;
        getWindow().getDecorView().post(this::showCrashReportIfAny);
    }

    // Shows the last recorded Java crash, or a recent process crash (API 30+), once per launch.
    @SuppressWarnings("unchecked")
    private void showCrashReportIfAny() {
        if (isFinishing() || isDestroyed()) return;
        SharedPreferences diagnostics = getSharedPreferences("inpos_crash_diagnostics", Context.MODE_PRIVATE);
        String javaException = diagnostics.getString("java_exception", "");
        String phase = diagnostics.getString("phase", "tidak diketahui");
        diagnostics.getLong("time", 0L);
        StringBuilder report = new StringBuilder();
        report.append("INPOS Mitra ").append(packageVersionName()).append("\n");
        report.append("Android ").append(Build.VERSION.RELEASE)
            .append(" | API ").append(Build.VERSION.SDK_INT).append("\n");
        report.append("Tahap: ").append(phase);
        String reportText = null;
        // A stored Java crash wins. Its fields are removed with commit(), which writes them
        // synchronously, so the same crash is never reported twice, even if the process dies right
        // after.
        if (!javaException.isEmpty()) {
            report.append("\nJenis crash: ").append(javaException)
                .append("\nThread: ").append(diagnostics.getString("thread", "unknown"))
                .append("\nStack:").append(diagnostics.getString("stack", ""))
                .append("\nPenyebab terdalam: ")
                .append(diagnostics.getString("root_exception", "tidak tersedia"))
                .append("\nStack penyebab:").append(diagnostics.getString("root_stack", ""));
            diagnostics.edit().remove("java_exception").remove("thread").remove("stack")
                .remove("root_exception").remove("root_stack").remove("time").commit();
            reportText = report.toString();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    List<ApplicationExitInfo> exits =
                        PlatformApis.historicalExitReasons(manager, getPackageName());
                    if (exits != null) {
                        for (ApplicationExitInfo exit : exits) {
                            int reason = exit.getReason();
                            // Only crash or native crash exits count, and only if they are newer
                            // than the last one reported and no older than one hour. The first
                            // matching entry is recorded as reported and then shown.
                            if (reason != ApplicationExitInfo.REASON_CRASH
                                    && reason != ApplicationExitInfo.REASON_CRASH_NATIVE
                                    || exit.getTimestamp() <= diagnostics.getLong("last_reported_exit", 0L)
                                    || System.currentTimeMillis() - exit.getTimestamp() > 60L * 60L * 1000L) {
                                continue;
                            }
                            diagnostics.edit().putLong("last_reported_exit", exit.getTimestamp()).commit();
                            reportText = report.append("\nJenis crash: Android process exit")
                                .append("\nReason code: ").append(reason)
                                .append("\nStatus: ").append(exit.getStatus()).toString();
                            break;
                        }
                    }
                }
            } catch (Throwable ignored) {}
        }
        // Without a matching crash, no dialog opens. The copy button puts the whole report text on
        // the clipboard.
        if (reportText == null || reportText.isEmpty()) return;
        final String text = reportText;
        new AlertDialog.Builder(this)
            .setTitle("Laporan crash INPOS")
            .setMessage("Salin teks ini dan kirim ke pengembang INPOS. Laporan ini tidak mencatat PIN, cookie, atau isi transaksi.\n\n" + text)
            .setPositiveButton("Salin laporan", (dialog, which) -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("INPOS Crash Report", text));
                }
            })
            .setNegativeButton("Tutup", (dialog, which) -> {
            })
            .show();
    }

    private String packageVersionName() {
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A missing or empty version name, or a failed lookup, gives a placeholder instead of
            // throwing.
            return version == null || version.isEmpty() ? "(versi ?)" : "v" + version;
        } catch (Throwable ignored) {
            return "(versi ?)";
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Native login is laid out again only while its overlay is shown; the system bar colours
        // are refreshed on every configuration change.
        if (nativeLogin != null && nativeLogin.overlay != null) nativeLogin.relayout();
        refreshSystemBarsAfterSplash();
    }

    // Keeps a referral deep link for later and turns the intent into a plain launch.
    private void takeReferralIntent(Intent intent) {
        try {
            // Only VIEW intents whose data maps to a referral target are kept. The short code, if
            // the path has one, is stored upper-cased. Clearing the data and switching the action
            // to MAIN means later reads of the intent see a plain launch. Any error is logged and
            // the intent is left as it was.
            if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) return;
            Uri data = intent.getData();
            String target = referralTargetForUri(data);
            if (target == null) return;
            pendingReferralUrl = target;
            Matcher matcher = REF_CODE_PATH.matcher(
                    data.getPath() == null ? "" : data.getPath());
            pendingReferralCode = matcher.matches() ? matcher.group(1).toUpperCase(Locale.ROOT) : null;
            intent.setData(null);
            intent.setAction(Intent.ACTION_MAIN);
            Log.i(TAG, "referral_link_received");
        } catch (Throwable error) {
            Log.w(TAG, "referral_link_ignored", error);
        }
    }

    /**
     * A short code has 6 to 11 letters or digits, with an optional leading /r/. A long token has
     * 20 to 40. Paths of 12 to 19 characters match neither pattern.
     */
    private static final Pattern REF_CODE_PATH = Pattern.compile("^/(?:r/)?([A-Za-z0-9]{6,11})/?$");
    private static final Pattern REF_TOKEN_PATH = Pattern.compile("^/(?:r/)?([A-Za-z0-9]{20,40})/?$");
    /**
     * Site paths that would otherwise match the short code pattern, such as "landing" with its 7
     * letters, and so must not be treated as codes.
     */
    private static final Set<String> REF_RESERVED = new HashSet<>(Arrays.asList(
            "download", "landing", "assets", "staging", "update", "index", "referral"));

    // Short codes go to the login page, long tokens to the referral page; reserved site paths are ignored.
    public static String referralTargetForUri(Uri data) {
        // Accepts only https links to the two site hosts, whatever the case of the host.
        // "/r/abc123" becomes the login page with ref=ABC123. "/download" is reserved and gives
        // null. A 30-character token goes to the referral page with the in-app flag.
        if (data == null || !"https".equalsIgnoreCase(data.getScheme())) return null;
        String host = data.getHost() == null ? "" : data.getHost().toLowerCase(Locale.ROOT);
        if (!"kasir.example".equals(host) && !"www.kasir.example".equals(host)) return null;
        String path = data.getPath() == null ? "" : data.getPath();
        Matcher codeMatcher = REF_CODE_PATH.matcher(path);
        if (codeMatcher.matches()) {
            String code = codeMatcher.group(1);
            if (REF_RESERVED.contains(code.toLowerCase(Locale.ROOT))) return null;
            return "https://login.kasir.example/?ref=" + code.toUpperCase(Locale.ROOT);
        }
        Matcher tokenMatcher = REF_TOKEN_PATH.matcher(path);
        if (tokenMatcher.matches()) {
            return "https://kasir.example/r/" + tokenMatcher.group(1) + "?inpos_app=1";
        }
        return null;
    }

    public static void applyPendingReferralOn(MainActivity activity, WebView webView) { activity.applyPendingReferral(webView); }

    // On the login page the referral link is opened; when already signed in, a notice is shown instead.
    private void applyPendingReferral(WebView webView) {
        if (pendingReferralUrl == null || webView == null) return;
        if (isFinishing() || isDestroyed()) return;
        String host = knownHost(webView);
        // On the login host the link is opened at once and cleared. On the app host a notice is
        // shown 1.5 s later instead. On any other host the referral is kept until a later call.
        if ("login.kasir.example".equals(host)) {
            String target = pendingReferralUrl;
            pendingReferralUrl = null;
            pendingReferralCode = null;
            webView.loadUrl(target);
        } else if ("app.kasir.example".equals(host)) {
            String expected = pendingReferralUrl;
            webView.postDelayed(() -> {
                // The notice is dropped when the pending link has changed or been used up, when
                // the WebView has left the app host, or when another notice is already open.
                if (pendingReferralUrl == null || !expected.equals(pendingReferralUrl)) return;
                if (isFinishing() || isDestroyed()) return;
                if (!"app.kasir.example".equals(knownHost(webView))) return;
                if (referralDialogVisible) return;
                final String code = pendingReferralCode;
                pendingReferralUrl = null;
                pendingReferralCode = null;
                referralDialogVisible = true;
                new AlertDialog.Builder(this)
                        .setTitle("Link referral")
                        .setMessage((code != null
                                ? "Kode referral " + code + " "
                                : "Link referral ini ")
                                + "untuk mendaftarkan usaha baru. Kamu sudah masuk di INPOS, jadi tidak ada yang berubah.\n\n"
                                + "Untuk mendaftar usaha baru: keluar dari akun ini dulu, lalu ketuk link referral lagi.")
                        .setPositiveButton("Mengerti", (d, w) -> { })
                        .setOnDismissListener(new unnamed.DismissListener(this, 1))
                        .show();
            }, 1500L);
        }
    }

    // Hides the web splash on the login page from the first document onwards.
    private void installLoginFirstDocumentGuard(WebView webView) {
        // Needs DOCUMENT_START_SCRIPT support. The script runs at document start on the login
        // origin only. If the head is not there yet, it waits with a MutationObserver and stops
        // observing once the style is in. The fixed style id keeps a second run from adding the
        // style twice.
        if (webView == null || !WebFeatures.isSupported("DOCUMENT_START_SCRIPT")) return;
        try {
            WebScripts.addStartScript(
                    webView,
                    "(function(){'use strict';function install(){if(document.getElementById('inposLoginFirstGuard151'))return true;var root=document.head||document.documentElement;if(!root)return false;var style=document.createElement('style');style.id='inposLoginFirstGuard151';style.textContent='#inposSplashV719{display:none!important;visibility:hidden!important;animation:none!important;}';root.appendChild(style);return true;}if(!install()){var observer=new MutationObserver(function(){if(install())observer.disconnect();});observer.observe(document,{childList:true,subtree:true});}})();",
                    Collections.singleton("https://login.kasir.example")
            );
        } catch (RuntimeException error) {
            Log.w(TAG, "login_first_document_guard_unavailable");
        }
    }

    /**
     * The time window for the second back press in handleBackOnHome.
     */
    private static final long HOME_BACK_WINDOW_MS = 2000L;
    private static final long LOOP_WINDOW_MS = 20000L;
}
