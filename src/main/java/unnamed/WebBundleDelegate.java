package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * The bridge between the WebView and the native side: it holds the WebView, the registered plugins
 * by name, and the activities that follow the page's lifecycle (hosts). The page calls a plugin
 * through the androidBridge interface and gets the answer through window.Capacitor.fromNative.
 */
public class WebBundleDelegate {
    /** The page the WebView opens first. */
    public static final String START_URL = "https://localhost/index.html";
    public final Activity activity;
    public final WebView webView;
    public final Map<String, PluginEntry> plugins = new LinkedHashMap<>();
    /** The activities that follow the page's lifecycle (ActivityHolder), walked by HostWebViewClient. */
    public final ArrayList<Object> hosts = new ArrayList<>();
    /** Per-page values; each page start replaces the map. */
    public java.util.HashMap<Object, Object> pending = new java.util.HashMap<>();
    /** Animated entries by name; each page start detaches their animators' listeners. */
    public final Map<String, AnimatedEntry> entries = new LinkedHashMap<>();
    /** Where a failed main-frame load goes instead; null leaves the error page as it is. */
    public String errorUrl;
    public final WebResponseProvider responseProvider;
    public final WebResponseProvider interceptor;
    public final WebBridgeHost messageHost = new WebBridgeHost(this);
    /** The plugin methods run one after another on the bridge's plugin thread. */
    private final Handler pluginHandler;

    public WebBundleDelegate(Activity activity, WebView webView, List<Class<? extends PluginBase>> pluginTypes) {
        this.activity = activity;
        this.webView = webView;
        this.responseProvider = new WebResponseProvider(activity.getAssets());
        this.interceptor = responseProvider;
        HandlerThread pluginThread = new HandlerThread("WebHostPlugins");
        pluginThread.start();
        this.pluginHandler = new Handler(pluginThread.getLooper());
        // Page starts, finishes, errors and renderer losses go to the hosts through HostWebViewClient (mode 0).
        HostWebViewClient client = new HostWebViewClient();
        client.owner = this;
        webView.setWebViewClient(client);
        for (Class<? extends PluginBase> type : pluginTypes) {
            try {
                PluginEntry entry = new PluginEntry(this, type);
                plugins.put(entry.name, entry);
                entry.instance.load();
            } catch (ReflectiveOperationException error) {
                Log.e("WebHost", "plugin_failed " + type.getName(), error);
            }
        }
        WebScripts.addMessageListener(webView, "androidBridge", new HashSet<>(Arrays.asList("https://localhost",
                "https://app.kasir.example", "https://login.kasir.example")), new DispatchAdapter(0, messageHost));
    }

    /** Posts a plugin method to the plugin thread and returns the call, answered there later. */
    public BiometricCallback call(String callbackId, String pluginId, String methodName, JSONObject options) {
        BiometricCallback call = new BiometricCallback(this, callbackId, pluginId, methodName, options);
        PluginEntry entry = plugins.get(pluginId);
        if (entry == null) pluginHandler.post(() -> call.reject("Plugin " + pluginId + " does not exist", "UNIMPLEMENTED", null));
        else pluginHandler.post(new DispatchRunnable3(this, entry, methodName, call, 0));
        return call;
    }

    /** Called by the host activity's onDestroy: the plugin thread ends after the calls already queued. */
    public void onDestroy() {
        pluginHandler.getLooper().quitSafely();
    }

    void sendResponse(BiometricCallback call) {
        messageHost.sendResponse(call);
    }

    /** Where HostWebViewClient sends a failed main-frame load (errorUrl; null keeps the error page). */
    public String fallbackUrl() {
        return errorUrl;
    }

    /** Asks each plugin in turn whether it takes the load of url; by default the WebView loads it. */
    public boolean shouldOverride(Uri url) {
        for (PluginEntry entry : plugins.values()) {
            Boolean taken = entry.instance.shouldOverrideLoad(url);
            if (taken != null) return taken;
        }
        return false;
    }

    public boolean shouldOverride(String url) {
        return shouldOverride(Uri.parse(url));
    }

    // For DispatchRunnable3 (case 0: Capacitor's plugin-method job): calls kept alive, by callback id.
    public final Map<String, BiometricCallback> savedCalls = new HashMap<>();
}
