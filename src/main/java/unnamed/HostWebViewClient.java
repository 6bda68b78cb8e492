/*
 * Routes a WebView's navigation, error, renderer and request callbacks to one of two behaviours,
 * chosen by the constructor through mode. In mode 0, owner is a WebBundleDelegate, and each page
 * start, page finish and renderer loss is applied to every ActivityHolder in its hosts list. For
 * each host, the client reads the known host of the page, then updates the splash, the native
 * login panel, the bridges, the injected asset scripts and the redirect-loop counters on that
 * activity. Page start must come before page finish, because onPageStarted bumps appPageGen and
 * onPageFinished compares against it. In mode 1, owner is a PrintSession, and a finished page is
 * laid out and written as a print document.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;

import id.inpos.kasir.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One client class serves both modes, and each override branches on mode. Every value other than 0
 * falls to the default branch, so it behaves as mode 1.
 */
public final class HostWebViewClient extends WebViewClient {
    /**
     * 0 selects the WebBundleDelegate behaviour and 1 selects printing; the constructor fixes the
     * value and it never changes.
     */
    public final int mode;
    /**
     * Holds a WebBundleDelegate in mode 0 or a PrintSession in mode 1, and each callback casts it
     * to that type.
     */
    public Object owner;

    /**
     * Leaves owner null, so a WebBundleDelegate must be assigned to it before the WebView fires
     * any callback; otherwise the casts and field reads in mode 0 fail.
     */
    public HostWebViewClient() {
        this.mode = 0;
    }

    /**
     * Print mode: the loaded page is turned into a print document for printSession once it
     * finishes loading.
     */
    public HostWebViewClient(PrintSession printSession) {
        this.mode = 1;
        this.owner = printSession;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Mode 0 runs the host-specific post-load work for every attached activity. The default
        // branch builds and writes the print document.
        switch (this.mode) {
            case 0: {
                super.onPageFinished(webView, str);
                WebBundleDelegate webBundleDelegate = (WebBundleDelegate) this.owner;
                // WebView can report a finish before progress reaches 100, so only a fully loaded
                // page triggers the work below. A null hosts list means nothing is done.
                if (webBundleDelegate.hosts != null && webView.getProgress() == 100) {
                    Iterator it = webBundleDelegate.hosts.iterator();
                    while (it.hasNext()) {
                        ActivityHolder activityHolder = (ActivityHolder) it.next();
                        MainActivity mainActivity = activityHolder.activity;
                        String knownHost = MainActivity.readKnownHost(mainActivity, webView);
                        // A referral link kept from the launch intent is applied once the login or app page is in.
                        MainActivity.applyPendingReferralOn(mainActivity, webView);
                        // When the native login panel exists and the URL is a login URL, the web
                        // login page is replaced by the native panel rather than processed.
                        if ("login.kasir.example".equals(knownHost) && MainActivity.getNativeLogin(mainActivity) != null && NativeLoginPanel.isLoginUrl(webView.getUrl())) {
                            NativeLoginPanel nativeLoginPanel = MainActivity.getNativeLogin(mainActivity);
                            // The panel is shown only when it is neither on screen nor already
                            // opening, so repeated finishes do not stack overlays.
                            if (nativeLoginPanel.overlay == null && !nativeLoginPanel.opening) {
                                webView.stopLoading();
                                MainActivity.getNativeLogin(mainActivity).showIfNeeded(false);
                            }
                            // Skips all remaining steps for this activity, including script
                            // injection, because the native panel has taken over.
                            continue;
                        }
                        if ("app.kasir.example".equals(knownHost) && MainActivity.getNativeLogin(mainActivity) != null) {
                            NativeLoginPanel nativeLoginPanel2 = MainActivity.getNativeLogin(mainActivity);
                            // The native login overlay is closed when the app host loads, but only
                            // if the panel was set to close on app load.
                            if (nativeLoginPanel2.overlay != null && nativeLoginPanel2.closeWhenAppLoads) {
                                nativeLoginPanel2.close();
                            }
                        }
                        // The top URL given to the offline state bridge is refreshed on every full
                        // load, whatever the host.
                        if (MainActivity.getOfflineStateBridge(mainActivity) != null) {
                            MainActivity.getOfflineStateBridge(mainActivity).setTrustedTopUrl(webView.getUrl());
                        }
                        Log.i("TOKOKITAWebView", "page_loaded host=" + knownHost);
                        // Login host: the splash guard is installed first, then the session,
                        // auth-resume, biometric and login UI scripts are injected in that order.
                        if ("login.kasir.example".equals(knownHost)) {
                            // Keeps the page's own splash element hidden while the native splash is in charge.
                            webView.evaluateJavascript("(function(){try{var st=document.getElementById('inposNativeSplashGuard119');if(!st){st=document.createElement('style');st.id='inposNativeSplashGuard119';st.textContent='#inposSplashV719{display:none!important;visibility:hidden!important;animation:none!important}';(document.head||document.documentElement).appendChild(st);}return true;}catch(e){return false;}})()", new ScriptResultCallback(activityHolder, webView, 0));
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-session-window-v155.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-auth-resume-v179.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-biometric-login.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-login-ui-v793.js");
                            // The biometric bridge is probed only when biometric login is enabled
                            // and the bridge has not been checked yet. The callback with code
                            // 1 receives the boolean result.
                            if (MainActivity.getBiometricLogin(mainActivity) != null && MainActivity.getBiometricLogin(mainActivity).initialized && !MainActivity.isBiometricBridgeChecked(mainActivity)) {
                                webView.evaluateJavascript("Boolean(window.INPOSBiometricNative && typeof window.INPOSBiometricNative.postMessage === 'function')", new ScriptResultCallback(activityHolder, webView, 1));
                            }
                        } else if ("app.kasir.example".equals(knownHost) || "localhost".equals(knownHost) || "127.0.0.1".equals(knownHost)) {
                            MainActivity.markLaunchPageReady(mainActivity);
                            String url = webView.getUrl();
                            // A local page finishes through finishLocalPageLoad unless its URL
                            // contains offline-shell. The app host and local offline-shell pages
                            // only mark the splash as ready; for example, a localhost URL without
                            // offline-shell takes the first path.
                            if (!"app.kasir.example".equals(knownHost) && (url == null || !url.contains("offline-shell"))) {
                                MainActivity.finishLocalPageLoad(mainActivity, webView);
                            } else {
                                MainActivity.markSplashReady(mainActivity);
                            }
                        }
                        // For recognised hosts, the toast reads "Dashboard dimuat" for the app and
                        // local hosts and "Login dimuat" for any other recognised host.
                        if (MainActivity.isInposHostName(mainActivity, knownHost)) {
                            String toastText = "Dashboard dimuat";
                            if (!"app.kasir.example".equals(knownHost) && !"localhost".equals(knownHost) && !"127.0.0.1".equals(knownHost)) {
                                toastText = "Login dimuat";
                            }
                            ToastHelper.show(mainActivity, toastText);
                        }
                        // Cookies are flushed to storage after each app page load, and a failure
                        // of the flush is ignored so that the remaining steps still run.
                        if ("app.kasir.example".equals(knownHost)) {
                            try {
                                CookieManager.getInstance().flush();
                            } catch (Exception unused) {
                            }
                        }
                        if ("app.kasir.example".equals(knownHost) && MainActivity.getDashboardHook(mainActivity) != null) {
                            DashboardHook dashboardHook = MainActivity.getDashboardHook(mainActivity);
                            // The flag is set before posting, so the dashboard hook runs at most
                            // once, 2200 ms after the first app load. Nothing here clears the flag
                            // again.
                            if (!dashboardHook.scheduled) {
                                dashboardHook.scheduled = true;
                                dashboardHook.activity.getWindow().getDecorView().postDelayed(new DeferredTask(14, dashboardHook), 2200L);
                            }
                        }
                        if ("app.kasir.example".equals(knownHost)) {
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-native-update-v181.js");
                        }
                        if ("app.kasir.example".equals(knownHost)) {
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-system-bars-v184.js");
                        }
                        // Runs on every full load regardless of host.
                        mainActivity.refreshSystemBarsAfterSplash();
                        if ("app.kasir.example".equals(knownHost)) {
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-offline-state-bridge.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-device-proof.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-native-share-v158.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-session-window-v155.js");
                        }
                        if ("localhost".equals(knownHost) || "127.0.0.1".equals(knownHost)) {
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-native-share-v158.js");
                        }
                        if ("login.kasir.example".equals(knownHost)) {
                            // Touching the static fields initialises the alert classes before their tenant is cleared.
                            TextToSpeech onlineOrderSpeech = OnlineOrderAlert.speech;
                            // Each login page load removes the stored tenant from both alert
                            // preference files.
                            mainActivity.getSharedPreferences("inpos_online_order_alert_v121", Context.MODE_PRIVATE).edit().remove("tenant").apply();
                            TextToSpeech consignSpeech = ConsignAlerts.tts;
                            mainActivity.getSharedPreferences("inpos_consign_alert_v1213", Context.MODE_PRIVATE).edit().remove("tenant").apply();
                        }
                        // Page state is synced for every host, and the page bridge is attached
                        // whenever it exists.
                        MainActivity.syncPageState(mainActivity, webView);
                        if (MainActivity.getPageBridge(mainActivity) != null) {
                            MainActivity.attachPageBridge(mainActivity, webView);
                        }
                        // The push bridge is attached and its scripts are injected only on the app
                        // host.
                        if ("app.kasir.example".equals(knownHost) && MainActivity.getPushBridge(mainActivity) != null) {
                            MainActivity.getPushBridge(mainActivity).setupPushNotifications(webView);
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-push-settings.js");
                            MainActivity.injectAssetScript(webView, mainActivity, "inpos-online-order-alert-v121.js");
                            PushNotificationHelper pushBridge = MainActivity.getPushBridge(mainActivity);
                            String stringExtra = mainActivity.getIntent().getStringExtra("inpos_broadcast_id");
                            // A broadcast id such as "B" followed by 24 uppercase hex digits (25
                            // characters in total) is forwarded on the UI thread, but only if the
                            // bridge reports the page ready. Lowercase or shorter ids are ignored.
                            if (pushBridge.isTrustedWebView(webView) && stringExtra != null && stringExtra.matches("B[0-9A-F]{24}")) {
                                pushBridge.activity.runOnUiThread(new ArgTask(4, pushBridge, webView));
                            }
                            // The extra is removed whether or not it was delivered, so a later
                            // page load of the same intent never repeats it.
                            mainActivity.getIntent().removeExtra("inpos_broadcast_id");
                            if (MainActivity.getPushNative(mainActivity) != null && !MainActivity.isPushBridgeChecked(mainActivity)) {
                                webView.evaluateJavascript("Boolean(window.INPOSPushNative && typeof window.INPOSPushNative.postMessage === 'function')", new ScriptResultCallback(activityHolder, webView, 2));
                            }
                        }
                        // App scripts run once per started app page.
                        if ("app.kasir.example".equals(knownHost) && mainActivity.appScriptsGen != mainActivity.appPageGen) {
                            // Records the current generation before running, so a second finish of
                            // the same page does not run the scripts again.
                            mainActivity.appScriptsGen = mainActivity.appPageGen;
                            Log.i("TOKOKITAWebView", "app_scripts at=load");
                            MainActivity.runAppScripts(mainActivity, webView);
                        }
                    }
                }
                return;
            }
            default: {
                // Print mode: a null view or url throws at once through the Kotlin null checks.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                PrintSession printSession = (PrintSession) this.owner;
                PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter("Document");
                Intrinsics.checkNotNullExpressionValue(adapter, "createPrintDocumentAdapter(...)");
                printSession.document = adapter;
                // The adapter is laid out with the session's attributes before writing. The old
                // attributes, the cancellation signal and the extras are all passed as null.
                adapter.onLayout(null, PrintSession.attributesOf(printSession), null, new LayoutCallback(), null);
                double d = printSession.scale;
                PrintAttributes.MediaSize mediaSize = PrintSession.attributesOf(printSession).getMediaSize();
                Intrinsics.checkNotNull(mediaSize);
                // Page count is the content height divided by scale times the page height in mils,
                // truncated, plus one. For example, height 3000, scale 0.1 and 11000 mils give
                // 3000 / 1100 = 2.72, so 3 pages.
                int contentHeight = (int) (webView.getContentHeight() / (d * mediaSize.getHeightMils())) + 1;
                printSession.pageCount = contentHeight;
                // With a descriptor set, all pages are written straight to it using the session's
                // cancellation signal. Otherwise the document and page count go to the session's
                // callbacks.
                if (printSession.descriptor != null) {
                    PrintDocumentAdapter printDocumentAdapter2 = printSession.document;
                    if (printDocumentAdapter2 != null) {
                        printDocumentAdapter2.onWrite(new PageRange[]{PageRange.ALL_PAGES}, printSession.descriptor, null, printSession.cancellationSignal);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("document");
                        throw null;
                    }
                }
                // An unset callbacks or document throws the Kotlin uninitialized-property
                // exception rather than a NullPointerException.
                PrintCallbackBase printCallbackBase = printSession.callbacks;
                if (printCallbackBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
                PrintDocumentAdapter printDocumentAdapter3 = printSession.document;
                if (printDocumentAdapter3 != null) {
                    printCallbackBase.writeDocument(printDocumentAdapter3, null, contentHeight);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("document");
                    throw null;
                }
                return;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String str, Bitmap bitmap) {
        // Mode 0 resets per-page state and updates the splash, the login panel and the
        // redirect-loop tracking. Mode 1 only calls super.
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, str, bitmap);
                WebBundleDelegate webBundleDelegate = (WebBundleDelegate) this.owner;
                // Each start replaces the pending map and detaches the listeners from every
                // entry's animator, so animations from the previous page no longer report back.
                webBundleDelegate.pending = new HashMap();
                Iterator it = webBundleDelegate.entries.values().iterator();
                while (it.hasNext()) {
                    ((AnimatedEntry) it.next()).animator.removeAllListeners();
                }
                ArrayList arrayList = webBundleDelegate.hosts;
                if (arrayList != null) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ActivityHolder activityHolder = (ActivityHolder) it2.next();
                        MainActivity mainActivity = activityHolder.activity;
                        String knownHost = MainActivity.readKnownHost(mainActivity, view);
                        // A login URL with the native panel available is stopped and shown
                        // natively. This branch leaves the page generations and prevStartedHost
                        // unchanged.
                        if ("login.kasir.example".equals(knownHost) && MainActivity.getNativeLogin(mainActivity) != null && NativeLoginPanel.isLoginUrl(view.getUrl())) {
                            view.stopLoading();
                            // from_app is true only when the previous started host was the app
                            // host, and in that case the "Memeriksa sesi…" splash stage is
                            // skipped.
                            String prevStartedHost = MainActivity.getPrevStartedHost(mainActivity);
                            boolean fromApp = "app.kasir.example".equals(prevStartedHost);
                            Log.i("TOKOKITAWebView", "page_started host=login.kasir.example native_login from_app=" + fromApp);
                            if (!fromApp) {
                                MainActivity.setSplashStage(mainActivity, "Memeriksa sesi…");
                            }
                            MainActivity.getNativeLogin(mainActivity).showIfNeeded(fromApp);
                        } else {
                            if (MainActivity.getOfflineStateBridge(mainActivity) != null) {
                                MainActivity.getOfflineStateBridge(mainActivity).setTrustedTopUrl(view.getUrl());
                            }
                            // Both generations advance on every other start. onPageFinished
                            // compares appPageGen to appScriptsPageGen to decide whether to run
                            // the app scripts.
                            mainActivity.splashPageGen++;
                            mainActivity.appPageGen++;
                            if ("app.kasir.example".equals(knownHost)) {
                                // The early app-script poll receives the new generation, so it can
                                // be tied to this particular page start.
                                MainActivity.pollEarlyAppScriptsAt(mainActivity, mainActivity.appPageGen, view);
                            }
                            // A web-matched splash that is still running is deactivated, and its
                            // pending timeout is cancelled.
                            if (MainActivity.getWebMatchedSplash(mainActivity) != null) {
                                WebMatchedSplash splashWatchdog = MainActivity.getWebMatchedSplash(mainActivity);
                                if (!splashWatchdog.finished) {
                                    splashWatchdog.active = false;
                                    splashWatchdog.handler.removeCallbacks(splashWatchdog.timeoutTask);
                                }
                            }
                            if ("app.kasir.example".equals(knownHost)) {
                                MainActivity.setSplashStage(mainActivity, "Membuka Dashboard…");
                            } else if ("localhost".equals(knownHost) || "127.0.0.1".equals(knownHost)) {
                                MainActivity.setSplashStage(mainActivity, "Menyambungkan…");
                            }
                            Log.i("TOKOKITAWebView", "page_started host=" + knownHost);
                            String prevStartedHost2 = MainActivity.getPrevStartedHost(mainActivity);
                            // A null host is stored as the empty string, so later comparisons
                            // never see null.
                            mainActivity.prevStartedHost = knownHost == null ? "" : knownHost;
                            // Cookies are flushed on the step from the login host to the app host,
                            // which persists the session cookies that login has just set.
                            if ("app.kasir.example".equals(knownHost) && "login.kasir.example".equals(prevStartedHost2)) {
                                try {
                                    CookieManager.getInstance().flush();
                                    Log.i("TOKOKITAWebView", "cookie_flush at=after_login");
                                } catch (Exception unused) {
                                }
                            }
                            if (MainActivity.isInposHostName(mainActivity, knownHost)) {
                                String toastText = "membuka Dashboard";
                                if (!"app.kasir.example".equals(knownHost) && !"localhost".equals(knownHost) && !"127.0.0.1".equals(knownHost)) {
                                    toastText = "membuka Login";
                                }
                                ToastHelper.show(mainActivity, toastText);
                            }
                            if (MainActivity.isInposHostName(mainActivity, knownHost)) {
                                long now = SystemClock.elapsedRealtime();
                                // The hop window lasts 20000 ms. When a start comes later than
                                // that after firstHopAt, the window restarts and the hop count and
                                // last host are cleared, so the next host counts as hop 1.
                                if (now - MainActivity.getFirstHopAt(mainActivity) > 20000) {
                                    mainActivity.firstHopAt = now;
                                    mainActivity.domainHops = 0;
                                    mainActivity.lastHost = "";
                                }
                                // Only a change of host counts as a hop. For example, alternating
                                // between login and app within 20 s reaches 8 hops on the eighth
                                // change.
                                if (!knownHost.equals(MainActivity.getLastHost(mainActivity))) {
                                    mainActivity.domainHops++;
                                    mainActivity.lastHost = knownHost;
                                }
                                // At 8 hops the page is stopped and a blocking retry/close dialog
                                // is shown once. markRecoveryVisible prevents a second dialog, and
                                // no dialog is shown on a finishing or destroyed activity.
                                if (MainActivity.getDomainHops(mainActivity) >= 8 && !MainActivity.isRecoveryVisible(mainActivity)) {
                                    MainActivity.markRecoveryVisible(mainActivity);
                                    Log.e("TOKOKITAWebView", "redirect_loop login/app detected");
                                    view.stopLoading();
                                    if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                                        new AlertDialog.Builder(mainActivity).setTitle("TOKOKITA belum dapat membuka Kasir").setMessage("Halaman Login dan Kasir saling mengalihkan. Periksa sesi login dan pengaturan domain cookie di server TOKOKITA. Tidak perlu menghapus aplikasi.").setPositiveButton("Coba lagi", new DialogClickListener(activityHolder, 2)).setNegativeButton("Tutup", new DialogClickListener(activityHolder, 3)).setCancelable(false).show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                super.onPageStarted(view, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(view, request, error);
                WebBundleDelegate webBundleDelegate = (WebBundleDelegate) this.owner;
                ArrayList arrayList = webBundleDelegate.hosts;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ActivityHolder activityHolder = (ActivityHolder) it.next();
                    }
                }
                // Only main-frame failures load the fallback URL, and subresource errors are
                // ignored. A null fallback leaves the error page as it is.
                String fallbackUrl = webBundleDelegate.fallbackUrl();
                if (fallbackUrl != null && request.isForMainFrame()) {
                    view.loadUrl(fallbackUrl);
                    return;
                }
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.mode) {
            case 0:
                super.onReceivedHttpError(view, request, errorResponse);
                WebBundleDelegate webBundleDelegate = (WebBundleDelegate) this.owner;
                ArrayList arrayList = webBundleDelegate.hosts;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ActivityHolder activityHolder = (ActivityHolder) it.next();
                    }
                }
                // HTTP error statuses follow the same fallback rule as network errors.
                String fallbackUrl = webBundleDelegate.fallbackUrl();
                if (fallbackUrl != null && request.isForMainFrame()) {
                    view.loadUrl(fallbackUrl);
                    return;
                }
                return;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.mode) {
            case 0:
                super.onRenderProcessGone(view, detail);
                // Returns true once at least one host has handled the loss. Returning false, when
                // hosts is null or empty, lets the platform end the app process.
                ArrayList arrayList = ((WebBundleDelegate) this.owner).hosts;
                boolean handled = false;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ActivityHolder activityHolder = (ActivityHolder) it.next();
                        MainActivity mainActivity = activityHolder.activity;
                        // The launch page and the splash are marked ready so that the startup flow
                        // does not wait on the dead page.
                        MainActivity.markLaunchPageReady(mainActivity);
                        MainActivity.markSplashReady(mainActivity);
                        boolean didCrash = detail.didCrash();
                        StringBuilder sb = new StringBuilder("renderer_gone host=");
                        sb.append(MainActivity.readKnownHost(mainActivity, view));
                        sb.append(" cause=");
                        sb.append(didCrash ? "crash" : "memory");
                        Log.e("TOKOKITAWebView", sb.toString());
                        // The cause and the wall-clock time are persisted for later diagnostics; a
                        // renderer that did not crash is recorded as "memory".
                        mainActivity.getSharedPreferences("inpos_diagnostics", Context.MODE_PRIVATE).edit().putString("last_renderer_event", didCrash ? "crash" : "memory").putLong("last_renderer_time", System.currentTimeMillis()).apply();
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        // The dead WebView is detached from its parent and destroyed, and after
                        // this point it must not be used again.
                        view.destroy();
                        long now = SystemClock.elapsedRealtime();
                        // A second renderer crash within two minutes asks the user instead of recovering silently.
                        boolean repeatedCrash = didCrash && MainActivity.getLastRendererCrashAt(mainActivity) > 0 && now - MainActivity.getLastRendererCrashAt(mainActivity) < 120000;
                        if (didCrash) {
                            MainActivity.setLastRendererCrashAt(mainActivity, now);
                        }
                        // A repeat crash, or a finishing or destroyed activity, leads to the
                        // dialog path. The dialog itself is shown only if no recovery dialog is
                        // already up and the activity is still alive.
                        if (repeatedCrash || mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                            if (!MainActivity.isRecoveryVisible(mainActivity) && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                                MainActivity.markRecoveryVisible(mainActivity);
                                new AlertDialog.Builder(mainActivity).setTitle("Tampilan TOKOKITA terhenti").setMessage("Android menghentikan tampilan web TOKOKITA " + (didCrash ? "karena kegagalan renderer." : "untuk menghemat memori.") + " Data yang tersimpan di server tidak terhapus. Periksa kembali transaksi terakhir sebelum mengulanginya.").setPositiveButton("Buka ulang", new DialogClickListener(activityHolder, 0)).setNegativeButton("Tutup", new DialogClickListener(activityHolder, 1)).setCancelable(false).show();
                            }
                        } else if (mainActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                            MainActivity.recoverRendererNow(mainActivity);
                        } else {
                            MainActivity.markRendererRecoverOnResume(mainActivity);
                        }
                        handled = true;
                    }
                }
                return handled;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                // Mode 0 lets the delegate's interceptor decide. A null result means WebView loads
                // the request normally.
                return ((WebBundleDelegate) this.owner).interceptor.intercept(webResourceRequest);
            default:
                return super.shouldInterceptRequest(view, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                Uri url = webResourceRequest.getUrl();
                // Returning true stops WebView from loading the URL itself, so the delegate
                // decides which navigations stay in the view.
                return ((WebBundleDelegate) this.owner).shouldOverride(url);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Uri uri = Uri.parse(url);
                return ((WebBundleDelegate) this.owner).shouldOverride(uri);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // In print mode, every URL loads inside the WebView.
                return false;
        }
    }
}
