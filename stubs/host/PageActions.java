// Stand-in for the web page (with the Chromium stand-in, host.Chromium and
// host.ChromiumWebViewShadow): plays a file of page actions against the running MainActivity, one
// per line, and prints what the app does in answer. It does no more than the page's part: it posts
// messages, calls JavaScript interfaces and plugins, navigates, and taps and types as a person would.
//   post LISTENER ORIGIN TEXT   a message to a message listener, from ORIGIN's main frame
//   js INTERFACE METHOD ARGS..  a call of a JavaScript interface method
//   plugin NAME METHOD JSON     a plugin call through the androidBridge listener
//   load URL | gone             a navigation (shouldOverrideUrlLoading, onPageStarted, onPageFinished) | renderer gone
//   intent ACTION [URI] | back | tap TEXT | type TEXT | wait MS | resume | pause | dump
//                               (tap TEXT taps a posted notification of that title when no view shows it)
//   push JSON                   a Firebase data message (string values) delivered to the app's MESSAGING_EVENT
//                               service through the stand-in; prints what it posted, played and said
//   allow                       the person allows the app's last permission request
// Lines that are empty or start with # are skipped. A screen of the app's own that an action starts
// (not MainActivity) is started over MainActivity, as Android would, and printed.
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.firebase.messaging.FirebaseMessagingService;

import id.inpos.kasir.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class PageActions {
    public final ActivityController<MainActivity> controller;
    private final PrintStream out;
    private int callbackIds = 0;
    private int toastsSeen = 0;
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    private int heardSeen = 0;
    private final List<Intent> startedOther = new ArrayList<>();
    /** The app's own screen that it started over MainActivity last (Android starts it), or null. */
    public Activity screen;
    private int pushIds = 0;

    public PageActions(ActivityController<MainActivity> controller, PrintStream out) {
        this.controller = controller;
        this.out = out;
    }

    public MainActivity activity() {
        return controller.get();
    }

    public WebView webView() {
        return activity().getBridge() == null ? null : activity().getBridge().webView;
    }

    public ChromiumWebViewShadow chromium() {
        return Shadow.extract(webView());
    }

    /** Lets the main looper run for millis of its clock, giving background work time as well. */
    public void idle(long millis) {
        long step = 50;
        for (long done = 0; done < millis; done += step) {
            ShadowLooper.idleMainLooper(Math.min(step, millis - done), TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public void play(List<String> lines) {
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            out.println("> " + trimmed);
            try {
                run(trimmed);
                startScreens();
            } catch (Exception error) {
                out.println("  error: " + error);
            }
        }
    }

    /** Runs one action line. */
    public void run(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "post": {
                String[] args = rest.split("\\s+", 3);
                List<String> replies = post(args[0], args[1], args.length > 2 ? args[2] : "");
                if (replies == null) out.println("  (no listener " + args[0] + " for " + args[1] + ")");
                break;
            }
            case "js": {
                String[] args = rest.split("\\s+");
                out.println("  returns " + js(args[0], args[1], java.util.Arrays.copyOfRange(args, 2, args.length)));
                break;
            }
            case "plugin": {
                String[] args = rest.split("\\s+", 3);
                plugin(args[0], args[1], args.length > 2 ? args[2] : "{}");
                break;
            }
            case "load":
                load(rest.trim());
                break;
            case "gone":
                gone();
                break;
            case "intent": {
                String[] args = rest.split("\\s+");
                Intent intent = new Intent(args[0]);
                if (args.length > 1) intent.setData(Uri.parse(args[1]));
                controller.newIntent(intent);
                idle(1000);
                break;
            }
            case "back":
                activity().getOnBackPressedDispatcher().onBackPressed();
                idle(300);
                out.println("  finishing: " + activity().isFinishing());
                break;
            case "tap":
                out.println(tap(rest.trim()) ? "  tapped" : "  (nothing shows " + rest.trim() + ")");
                idle(1000);
                break;
            case "type":
                out.println(type(rest) ? "  typed" : "  (no focused field)");
                idle(100);
                break;
            case "wait":
                idle(Long.parseLong(rest.trim()));
                break;
            case "resume":
                controller.resume();
                idle(500);
                break;
            case "pause":
                controller.pause();
                idle(100);
                break;
            case "dump":
                dump();
                break;
            case "push":
                push(new JSONObject(rest.trim()));
                break;
            case "allow":
                out.println(allow() ? "  allowed" : "  (no permission request)");
                idle(300);
                break;
            default:
                out.println("  unknown action " + parts[0]);
        }
    }

    /**
     * Android starts the app's own activities (other than MainActivity) that the app asked for,
     * over MainActivity, which pauses; the other intents are printed by dump.
     */
    public void startScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName component = intent.getComponent();
            Class<?> type = null;
            if (component != null && app.getPackageName().equals(component.getPackageName())) {
                try {
                    type = Class.forName(component.getClassName());
                } catch (ClassNotFoundException ignored) {
                }
            }
            if (type == null || type == MainActivity.class || !Activity.class.isAssignableFrom(type)) {
                startedOther.add(intent);
                continue;
            }
            controller.pause();
            screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            out.println("  started " + type.getSimpleName() + (intent.getExtras() != null ? " extras " + intent.getExtras() : ""));
            print(screen.getWindow().getDecorView(), "    ");
            idle(500);
        }
    }

    /** The page posts text to a listener from origin; prints and returns the replies (null: none). */
    public List<String> post(String listener, String origin, String text) {
        List<String> replies = Chromium.postMessage(webView(), listener, origin, true, text);
        if (replies == null) return null;
        idle(1500);
        synchronized (replies) {
            for (String reply : replies) out.println("  reply " + reply);
            return new ArrayList<>(replies);
        }
    }

    /** Calls a JavaScript interface method with string arguments converted to its parameter types. */
    public Object js(String name, String method, String[] args) throws Exception {
        Object target = chromium().interfaces.get(name);
        if (target == null) throw new IllegalArgumentException("no JavaScript interface " + name);
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.length
                    || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.length];
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < args.length; i++) values[i] = convert(args[i], types[i]);
            Object result = m.invoke(target, values);
            idle(300);
            return result;
        }
        throw new IllegalArgumentException("no JavaScript method " + name + "." + method + " for " + args.length + " arguments");
    }

    private static Object convert(String value, Class<?> type) {
        if (type == int.class) return Integer.parseInt(value);
        if (type == long.class) return Long.parseLong(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        if (type == double.class) return Double.parseDouble(value);
        if (type == float.class) return Float.parseFloat(value);
        return value;
    }

    /** A plugin call from the page, as its bridge script posts it to androidBridge. */
    public List<String> plugin(String name, String method, String options) {
        String message = "{\"callbackId\":\"" + (++callbackIds) + "\",\"pluginId\":\"" + name + "\",\"methodName\":\""
                + method + "\",\"options\":" + options + "}";
        String origin = Chromium.originOf(webView().getUrl());
        List<String> replies = post("androidBridge", origin == null ? "https://localhost" : origin, message);
        if (replies == null) out.println("  (androidBridge does not take messages from " + origin + ")");
        return replies;
    }

    /** The page navigates to url, as Chromium reports it to the WebViewClient. */
    public void load(String url) {
        WebView webView = webView();
        WebViewClient client = chromium().getWebViewClient();
        if (client != null && client.shouldOverrideUrlLoading(webView, request(url))) {
            out.println("  the app took the load of " + url);
            idle(500);
            return;
        }
        webView.loadUrl(url);
        if (client != null) client.onPageStarted(webView, url, null);
        for (String script : Chromium.startScriptsFor(webView, url)) {
            synchronized (chromium().scripts) {
                chromium().scripts.add("[document start] " + script);
            }
        }
        idle(200);
        if (client != null) client.onPageFinished(webView, url);
        idle(1000);
    }

    /**
     * The messaging server delivers a data message: a MESSAGING_EVENT intent with the data as string
     * extras (and the sender and message id the server adds) starts the service that takes it.
     * Lets the looper run for the alerts' delays, then prints what the device did.
     */
    public void push(JSONObject data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        if (service == null) {
            out.println("  (no service takes " + intent.getAction() + ")");
            return;
        }
        intent.setClassName(app, service.serviceInfo.name);
        intent.putExtra("from", "local-sender");
        intent.putExtra("google.message_id", "0:" + (++pushIds));
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            intent.putExtra(key, String.valueOf(data.get(key)));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.serviceInfo.name);
        Robolectric.buildService(type, intent).create().startCommand(0, pushIds).destroy();
        idle(6000);
        if (printDevice() == 0) out.println("  (nothing posted, played or said)");
    }

    /** The person allows what the app last asked for in a permission request. */
    public boolean allow() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        if (request == null) return false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** The renderer process goes away. */
    public void gone() {
        WebViewClient client = chromium().getWebViewClient();
        boolean handled = client != null && client.onRenderProcessGone(webView(), new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        });
        out.println("  renderer gone, handled by the app: " + handled);
        idle(300);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The views that show, top-most window first: open dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** Clicks the visible view (or its clickable parent) whose text or description is text. */
    public boolean tap(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                View target = found;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                return target.performClick();
            }
        }
        return tapNotification(text);
    }

    /**
     * Taps the posted notification titled text in the shade: Android sends its content intent,
     * which reaches the running MainActivity as a new intent (the app's notifications open it as
     * single top).
     */
    private boolean tapNotification(String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (title == null || !text.equalsIgnoreCase(title.toString().trim()) || notification.contentIntent == null) continue;
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            if (intent == null || intent.getComponent() == null || !MainActivity.class.getName().equals(intent.getComponent().getClassName())) return false;
            controller.newIntent(intent);
            return true;
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view.getContentDescription() != null && text.equalsIgnoreCase(view.getContentDescription().toString())) return view;
        return null;
    }

    /** Types text into the focused field of the top-most window. */
    public boolean type(String text) {
        for (View root : roots()) {
            View focused = root.findFocus();
            if (focused instanceof EditText) {
                ((EditText) focused).append(text);
                return true;
            }
        }
        return false;
    }

    /** Prints the screen, then what happened since the last dump. */
    public void dump() {
        out.println("== screen");
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
        }
        if (screen != null && !screen.isFinishing()) {
            out.println("  activity " + screen.getClass().getSimpleName() + " (over MainActivity)");
            print(screen.getWindow().getDecorView(), "    ");
        }
        Activity activity = activity();
        out.println("  activity " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "    ");
        WebView webView = webView();
        if (webView != null) {
            out.println("  WebView url: " + webView.getUrl());
            for (Chromium.Listener listener : Chromium.listeners(webView)) {
                out.println("  listener " + listener.name + " " + listener.origins);
            }
            for (String name : chromium().interfaces.keySet()) out.println("  interface " + name);
            for (String script : chromium().takeScripts()) out.println("  script: " + abbreviate(script));
        }
        Application app = RuntimeEnvironment.getApplication();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        printDevice();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) startedOther.add(intent);
        for (Intent intent : startedOther) {
            out.println("  started: " + intent + (intent.getExtras() != null ? " extras " + intent.getExtras() : ""));
        }
        startedOther.clear();
    }

    /** Prints the notifications posted, and what the device played and said, since last time; returns how many. */
    private int printDevice() {
        int printed = 0;
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        for (Notification notification : notifications) {
            if (!notificationsSeen.add(notification)) continue;
            printed++;
            Bundle extras = notification.extras;
            out.println("  notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + extras.getCharSequence(Notification.EXTRA_TEXT) + " [" + notification.getChannelId() + "]");
        }
        List<String> heard = DeviceAudio.heardSince(heardSeen);
        heardSeen += heard.size();
        for (String sound : heard) out.println("  device " + sound);
        return printed + heard.size();
    }

    private void print(View view, String indent) {
        if (!view.isShown() && view.getVisibility() != View.VISIBLE) return;
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            out.println(indent + "[WebView]");
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.println(indent + (view instanceof EditText ? "[field] " : "") + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static String abbreviate(String script) {
        String flat = script.replace('\n', ' ');
        return flat.length() > 160 ? flat.substring(0, 157) + "..." : flat;
    }
}
