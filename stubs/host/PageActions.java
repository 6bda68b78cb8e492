// Stand-in for the web page (with the Chromium stand-in, host.Chromium and
// host.ChromiumWebViewShadow): plays a file of page actions against the running MainActivity, one
// per line, and prints what the app does in answer. It does no more than the page's part: it posts
// messages, calls JavaScript interfaces and plugins, navigates, and taps and types as a person would.
//   post LISTENER ORIGIN TEXT   a message to a message listener, from ORIGIN's main frame
//   js INTERFACE METHOD ARGS..  a call of a JavaScript interface method
//   plugin NAME METHOD JSON     a plugin call through the androidBridge listener
//   load URL | gone             a navigation (shouldOverrideUrlLoading, onPageStarted, onPageFinished) | renderer gone
//   intent ACTION [URI] | back | tap TEXT | type TEXT | wait MS | resume | pause | dump
//   rn JSON                     a message from the JS app of the native cashier screen to its listeners
//   rnstate KEY VALUE|null      the JS app sets a shared value (BrownfieldState), e.g. inposKasirExit
//   key NAME                    a hardware key, pressed and released: F2, ESCAPE, ENTER, Ctrl+S...
// When the app starts the native cashier screen, it starts on top of MainActivity (which pauses and
// stops) and the actions go to it; when it finishes, MainActivity restarts and resumes. Messages the
// app sends to the JS app are printed as "to JS".
// Lines that are empty or start with # are skipped.
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import expo.modules.brownfield.BrownfieldMessaging;
import expo.modules.brownfield.BrownfieldState;

import id.inpos.kasir.INPOSKasirNativeActivity;
import id.inpos.kasir.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class PageActions {
    public final ActivityController<MainActivity> controller;
    private final PrintStream out;
    private int callbackIds = 0;
    private int toastsSeen = 0;
    private int notificationsSeen = 0;
    /** The native cashier screen while it is on top, else null. */
    public ActivityController<INPOSKasirNativeActivity> screen;
    /** Activities the app started that no action followed, for the next dump. */
    private final List<Intent> started = new ArrayList<>();
    /** What the app sent to the JS app and no action printed yet. */
    public final List<Map<String, Object>> toJs = Collections.synchronizedList(new ArrayList<>());

    public PageActions(ActivityController<MainActivity> controller, PrintStream out) {
        this.controller = controller;
        this.out = out;
        BrownfieldMessaging.INSTANCE.jsAddListener(message -> {
            toJs.add(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** The activity on top: the native cashier screen while it shows, else MainActivity. */
    public Activity top() {
        return screen != null ? screen.get() : activity();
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
            } catch (Exception error) {
                out.println("  error: " + error);
            }
            followScreens();
            printToJs();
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
            case "back": {
                Activity top = top();
                if (top instanceof androidx.activity.ComponentActivity) {
                    ((androidx.activity.ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    top.onBackPressed();
                }
                idle(300);
                out.println("  finishing: " + top.isFinishing());
                break;
            }
            case "rn":
                BrownfieldMessaging.INSTANCE.jsSendMessage(toMap(new JSONObject(rest.trim())));
                idle(500);
                break;
            case "rnstate": {
                String[] args = rest.trim().split("\\s+", 2);
                String value = args.length > 1 ? args[1] : "null";
                BrownfieldState.INSTANCE.set(args[0], "null".equals(value) ? null : value);
                break;
            }
            case "key":
                out.println(key(rest.trim()) ? "  handled" : "  (not handled)");
                idle(300);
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
            default:
                out.println("  unknown action " + parts[0]);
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
            if (onTop(dialog)) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** A showing dialog, unless an activity under the top one owns it. */
    private boolean onTop(Dialog dialog) {
        if (!dialog.isShowing() || dialog.getWindow() == null) return false;
        Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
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
            if (onTop(dialog)) {
                out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
        }
        followScreens();
        Activity activity = top();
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
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        for (; notificationsSeen < notifications.size(); notificationsSeen++) {
            Bundle extras = notifications.get(notificationsSeen).extras;
            out.println("  notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Intent intent : started) out.println("  started: " + describe(intent));
        started.clear();
        printToJs();
    }

    private static String describe(Intent intent) {
        return intent + (intent.getExtras() != null ? " extras " + intent.getExtras() : "");
    }

    /**
     * Follows the activities the app started: the native cashier screen starts on top of
     * MainActivity, which pauses and stops; a finishing screen pauses, MainActivity restarts and
     * resumes, then the screen stops and is destroyed. Other started activities wait for the dump.
     */
    public void followScreens() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            boolean native_ = intent.getComponent() != null
                    && INPOSKasirNativeActivity.class.getName().equals(intent.getComponent().getClassName());
            if (!native_ || screen != null) {
                started.add(intent);
                continue;
            }
            out.println("  started: " + describe(intent));
            controller.pause();
            screen = Robolectric.buildActivity(INPOSKasirNativeActivity.class, intent).setup();
            controller.stop();
            idle(500);
        }
        if (screen != null && screen.get().isFinishing()) {
            out.println("  the native cashier screen closes");
            ActivityController<INPOSKasirNativeActivity> closing = screen;
            screen = null;
            closing.pause();
            controller.restart().resume().visible();
            closing.stop().destroy();
            idle(500);
        }
    }

    /** Prints what the app sent to the JS app since the last print. */
    public void printToJs() {
        synchronized (toJs) {
            for (Map<String, Object> message : toJs) out.println("  to JS: " + new JSONObject(message));
            toJs.clear();
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new java.util.HashMap<>();
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String name = keys.next();
            map.put(name, plain(object.get(name)));
        }
        return map;
    }

    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(plain(((JSONArray) value).get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Presses and releases a hardware key on the top activity: NAME is a key code name without
     * KEYCODE_ (F2, ESCAPE, ENTER, A), after any Ctrl+, Alt+ and Shift+. True when the press was
     * handled.
     */
    public boolean key(String name) {
        int meta = 0;
        String rest = name;
        for (int plus; (plus = rest.indexOf('+')) > 0; rest = rest.substring(plus + 1)) {
            String modifier = rest.substring(0, plus).toLowerCase(java.util.Locale.ROOT);
            if (modifier.equals("ctrl")) meta |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
            else if (modifier.equals("alt")) meta |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
            else if (modifier.equals("shift")) meta |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
            else throw new IllegalArgumentException("unknown modifier " + modifier);
        }
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + rest.toUpperCase(java.util.Locale.ROOT));
        if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown key " + rest);
        long now = android.os.SystemClock.uptimeMillis();
        Activity top = top();
        boolean handled = top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta));
        top.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0, meta));
        return handled;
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
        } else if (view.isClickable() && view.getContentDescription() != null) {
            // A drawn control (the native bar's and rail's tabs): its label, place in the window and size.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            out.println(indent + "[" + view.getContentDescription() + (view.isSelected() ? ", selected" : "") + "] at "
                    + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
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
