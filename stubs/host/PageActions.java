// Stand-in for the web page (with the Chromium stand-in, host.Chromium and
// host.ChromiumWebViewShadow): plays a file of page actions against the running MainActivity, one
// per line, and prints what the app does in answer. It does no more than the page's part: it posts
// messages, calls JavaScript interfaces and plugins, navigates, and taps and types as a person would.
//   post LISTENER ORIGIN TEXT   a message to a message listener, from ORIGIN's main frame
//   frame LISTENER ORIGIN TEXT  the same message from an iframe of ORIGIN
//   js INTERFACE METHOD ARGS..  a call of a JavaScript interface method
//   plugin NAME METHOD JSON     a plugin call through the androidBridge listener
//   load URL | gone             a navigation (shouldOverrideUrlLoading, onPageStarted, onPageFinished) | renderer gone
//   fetch URL                   a service worker's GET, handed to the app's ServiceWorkerClient (status, MIME type, size)
//   insets TOP BOTTOM IME       the system's window insets in px: status bar, 3-button nav bar, keyboard
//   intent ACTION [URI] | back | tap TEXT | press TEXT | type TEXT | wait MS | resume | pause | dump
//                               (back: to a showing dialog, else the activity; press: a long press; tap and
//                               press find a view by its whole text or one of its lines; tap TEXT taps a
//                               posted notification of that title when no view shows it)
//   crash                       an uncaught exception on the main thread (Android's handler ends the process)
//   start [URI]                 the app starts again in a new process, from the launcher or a VIEW intent for URI
//   grant PERMISSION            the person allows PERMISSION in Android's permission dialog
//   allow                       the person allows the app's last permission dialog (as result grant)
//   finger ok|fail|cancel       a touch of the fingerprint sensor that ends the showing prompt (host.FingerprintSensor)
//   result IMAGE-FILE | contact [NUMBER] | cancel | grant | deny   the host answers the activity the app
//                               last started for a result: the picker or camera returns the image, the
//                               contact picker a contact with that phone number (or none), or the
//                               permission dialog (deny leaves the permissions the app holds)
//   capture ORIGIN RESOURCES    the page asks for camera/microphone capture (VIDEO_CAPTURE,AUDIO_CAPTURE)
//   push JSON                   a Firebase data message (string values) delivered to the app's MESSAGING_EVENT
//                               service through the stand-in; prints what it posted, played and said
//   rn JSON                     a message from the JS app of the native cashier screen to its listeners
//   rnstate KEY VALUE|null      the JS app sets a shared value (BrownfieldState), e.g. inposKasirExit
//   key NAME                    a hardware key, pressed and released: F2, ESCAPE, ENTER, Ctrl+S...
//   trim LEVEL                  the system's onTrimMemory(LEVEL) to the activity in front (10: RUNNING_LOW)
// Lines that are empty or start with # are skipped. A reply that comes later on a listener's reply
// proxy prints after the action that brought it. dump also reads each content stream that a started
// intent (or its chooser's intent) hands on, as the receiving app would. When the app starts the
// native cashier screen, it starts on top of MainActivity (which pauses and stops) and the actions
// go to it; when it finishes, MainActivity restarts and resumes. Messages the app sends to the JS
// app are printed as "to JS".
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import expo.modules.brownfield.BrownfieldMessaging;
import expo.modules.brownfield.BrownfieldState;

import id.inpos.kasir.INPOSKasirNativeActivity;
import id.inpos.kasir.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class PageActions {
    public ActivityController<MainActivity> controller;
    private final PrintStream out;
    private int callbackIds = 0;
    private int toastsSeen = 0;
    private final Set<Notification> notificationsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    private int heardSeen = 0;
    private int pushIds = 0;
    private ClipData clipSeen = null;
    /** The reply lists of the page's messages, with how many replies of each are printed. */
    private final Map<List<String>, Integer> printedReplies = new IdentityHashMap<>();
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
            printReplies();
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
                String before = bars();
                List<String> replies = post(args[0], args[1], args.length > 2 ? args[2] : "");
                if (replies == null) out.println("  (no listener " + args[0] + " for " + args[1] + ")");
                if (!before.equals(bars())) out.println("  " + bars());
                break;
            }
            case "frame": {
                String[] args = rest.split("\\s+", 3);
                List<String> replies = post(args[0], args[1], args.length > 2 ? args[2] : "", false);
                if (replies == null) out.println("  (no listener " + args[0] + " for " + args[1] + ")");
                break;
            }
            case "finger": {
                String title = FingerprintSensor.showingTitle();
                out.println(FingerprintSensor.touch(rest.trim()) ? "  prompt \"" + title + "\" ends: " + rest.trim() : "  (no fingerprint prompt shows)");
                idle(1000);
                break;
            }
            case "js": {
                String[] args = rest.split("\\s+");
                out.println("  returns " + js(args[0], args[1], java.util.Arrays.copyOfRange(args, 2, args.length)));
                break;
            }
            case "plugin": {
                String[] args = rest.split("\\s+", 3);
                String before = bars();
                plugin(args[0], args[1], args.length > 2 ? args[2] : "{}");
                if (!before.equals(bars())) out.println("  " + bars());
                break;
            }
            case "load":
                load(rest.trim());
                break;
            case "gone":
                gone();
                break;
            case "fetch":
                fetch(rest.trim());
                break;
            case "insets": {
                String[] args = rest.trim().split("\\s+");
                insets(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                break;
            }
            case "intent": {
                String[] args = rest.split("\\s+");
                Intent intent = new Intent(args[0]);
                if (args.length > 1) intent.setData(Uri.parse(args[1]));
                controller.newIntent(intent);
                idle(1000);
                break;
            }
            case "back": {
                // A showing dialog takes the press (it closes if it is cancelable).
                List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
                Collections.reverse(dialogs);
                Dialog dialog = dialogs.stream().filter(d -> showing(d) && onTop(d)).findFirst().orElse(null);
                if (dialog != null) {
                    dialog.onBackPressed();
                    idle(300);
                    out.println("  the dialog takes it, showing: " + dialog.isShowing());
                    break;
                }
                Activity top = top();
                if (top instanceof androidx.activity.ComponentActivity) {
                    ((androidx.activity.ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    top.onBackPressed();
                }
                idle(300);
                out.println("  finishing: " + top.isFinishing() + ", moved to back: " + shadowOf(top).isTaskMovedToBack());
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
            case "crash":
                crash(new IllegalStateException("uncaught on the main thread (page stand-in)"));
                break;
            case "start":
                if (!activity().isDestroyed()) controller.pause().stop().destroy();
                controller = Launcher.start(Launcher.launchIntent(rest.trim().isEmpty() ? null : rest.trim()), 3000L).controller;
                dump();
                break;
            case "tap":
                out.println(tap(rest.trim()) ? "  tapped" : "  (nothing shows " + rest.trim() + ")");
                idle(1000);
                break;
            case "press":
                out.println(press(rest.trim()) ? "  pressed" : "  (nothing shows " + rest.trim() + ")");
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
            case "trim":
                top().onTrimMemory(Integer.parseInt(rest.trim()));
                idle(100);
                break;
            case "grant":
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(rest.trim());
                out.println("  granted " + rest.trim());
                break;
            case "result":
                result(rest.trim());
                break;
            case "capture": {
                String[] args = rest.split("\\s+", 2);
                out.println("  " + capture(args[0], args.length > 1 ? args[1] : ""));
                break;
            }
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

    /** The page posts text to a listener from origin; prints and returns the replies (null: none). */
    public List<String> post(String listener, String origin, String text) {
        return post(listener, origin, text, true);
    }

    public List<String> post(String listener, String origin, String text, boolean mainFrame) {
        List<String> replies = Chromium.postMessage(webView(), listener, origin, mainFrame, text);
        if (replies == null) return null;
        printedReplies.put(replies, 0);
        idle(1500);
        printReplies();
        synchronized (replies) {
            return new ArrayList<>(replies);
        }
    }

    /** Whether a page's message got a reply that is not printed yet. */
    private boolean laterRepliesCame() {
        for (Map.Entry<List<String>, Integer> entry : printedReplies.entrySet()) {
            if (entry.getKey().size() > entry.getValue()) return true;
        }
        return false;
    }

    /**
     * Prints the replies to the page's messages not printed yet (a late one after a later action);
     * a long one shortened, and the size of the image whose base64 it carries, as the page would
     * show it.
     */
    private void printReplies() {
        for (Map.Entry<List<String>, Integer> entry : printedReplies.entrySet()) {
            List<String> replies = entry.getKey();
            synchronized (replies) {
                for (int i = entry.getValue(); i < replies.size(); i++) {
                    String reply = replies.get(i);
                    out.println("  reply " + (reply.length() > 300 ? reply.substring(0, 297) + "..." : reply));
                    describeImage(reply);
                }
                entry.setValue(replies.size());
            }
        }
    }

    /** Prints the size of the image whose base64 a reply carries in data.base64, if any. */
    private void describeImage(String reply) {
        try {
            JSONObject data = reply.startsWith("{") ? new JSONObject(reply).optJSONObject("data") : null;
            String base64 = data == null ? "" : data.optString("base64", "");
            if (base64.isEmpty()) return;
            byte[] image = java.util.Base64.getDecoder().decode(base64);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
            boolean jpeg = image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
            out.println("  image " + (jpeg ? "JPEG " : "") + bounds.outWidth + "x" + bounds.outHeight + ", " + image.length + " bytes");
        } catch (Exception notAnImage) {
            // A reply that is no JSON object, or whose data is no image, is printed as it is.
        }
    }

    /**
     * The host answers the activity the app last started for a result (to the activity that started
     * it: the one on top, else MainActivity), as the user would there:
     * the picker returns IMAGE-FILE, the camera app writes IMAGE-FILE to the app's output URI, the
     * contact picker returns the contact "contact [NUMBER]" names (host.Contacts), the permission
     * dialog grants (the app then holds the permissions) or denies those the app does not hold, or
     * any of them is closed (cancel). Prints the replies the page gets in answer.
     */
    public void result(String answer) throws Exception {
        Activity starter = top();
        ShadowActivity.IntentForResult pending = shadowOf(starter).getNextStartedActivityForResult();
        if (pending == null && starter != activity()) pending = shadowOf(starter = activity()).getNextStartedActivityForResult();
        if (pending == null) {
            out.println("  (no activity waits for a result)");
            return;
        }
        Intent request = pending.intent;
        Intent data = new Intent();
        int code = Activity.RESULT_OK;
        boolean image = false;
        if ("cancel".equals(answer)) {
            code = Activity.RESULT_CANCELED;
            data = null;
        } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            boolean grant = "grant".equals(answer);
            if (!grant && !"deny".equals(answer)) throw new IllegalArgumentException("a permission dialog takes grant or deny");
            // Deny takes away none that the app holds: Android answers those as granted.
            int[] results = new int[names.length];
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                boolean held = activity().checkSelfPermission(names[i]) == PackageManager.PERMISSION_GRANTED;
                results[i] = grant || held ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                if (results[i] == PackageManager.PERMISSION_DENIED) refused.add(names[i]);
            }
            if (grant) shadowOf(activity().getApplication()).grantPermissions(names);
            else shadowOf(activity().getApplication()).denyPermissions(refused.toArray(new String[0]));
            data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        } else if (Intent.ACTION_PICK.equals(request.getAction()) && ContactsContract.CommonDataKinds.Phone.CONTENT_URI.equals(request.getData())) {
            if (!answer.startsWith("contact")) throw new IllegalArgumentException("the contact picker takes contact [NUMBER] or cancel");
            String number = answer.substring("contact".length()).trim();
            data.setData(Contacts.pick(number.isEmpty() ? null : number));
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            image = true;
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            ParcelFileDescriptor file = activity().getContentResolver().openFileDescriptor(output, "w");
            try (OutputStream stream = new FileOutputStream(file.getFileDescriptor())) {
                Files.copy(Paths.get(answer), stream);
            } finally {
                try {
                    file.close();
                } catch (RuntimeException error) {
                    // Robolectric cannot release the descriptor on this JDK (java.io is not opened
                    // to it); closing the stream has closed the file already.
                }
            }
        } else {
            image = true;
            data.setData(Uri.fromFile(new File(answer).getAbsoluteFile()));
        }
        out.println("  answered " + request.getAction() + (code == Activity.RESULT_OK ? "" : " (canceled)"));
        shadowOf(starter).receiveResult(request, code, data);
        idle(1500);
        // An image is worked on in the background: the page waits for its reply (30 s at most).
        long until = System.currentTimeMillis() + 30000;
        while (image && !laterRepliesCame() && System.currentTimeMillis() < until) idle(200);
        printReplies();
    }

    /**
     * The page at origin asks for media capture (resources: VIDEO_CAPTURE, AUDIO_CAPTURE, or full
     * android.webkit.resource names, comma-separated), as Chromium hands it to the WebChromeClient.
     * Returns the app's answer: "granted RESOURCES", "denied" or "(no answer)"; an answer that comes
     * later (once a permission request is answered) prints then.
     */
    public String capture(String origin, String resources) {
        String[] asked = resources.isEmpty() ? new String[0] : resources.split(",");
        for (int i = 0; i < asked.length; i++) {
            if (!asked[i].contains(".")) asked[i] = "android.webkit.resource." + asked[i];
        }
        String[] answer = {"(no answer)"};
        boolean[] returned = {false};
        WebChromeClient client = chromium().getWebChromeClient();
        if (client == null) return answer[0];
        client.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return asked.clone();
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = "granted " + String.join(",", resources);
                if (returned[0]) out.println("  capture " + answer[0]);
            }

            @Override
            public void deny() {
                answer[0] = "denied";
                if (returned[0]) out.println("  capture " + answer[0]);
            }
        });
        idle(100);
        returned[0] = true;
        return answer[0];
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
        if (client != null && client.shouldOverrideUrlLoading(webView, new Chromium.Request(url, true))) {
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
     * An uncaught exception on the main thread: it goes to the default handler as Android delivers
     * it; Android's own handler (Launcher.RUNTIME, last in the chain) then ends the process, and
     * with it the activity.
     */
    public void crash(Throwable error) {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), error);
        controller.pause().stop().destroy();
        idle(100);
    }

    /** A service worker of the page fetches url; prints the app's answer or that it passes through. */
    public WebResourceResponse fetch(String url) throws java.io.IOException {
        WebResourceResponse response = ChromiumServiceWorkerShadow.fetch(url);
        if (response == null) {
            out.println("  passes through to the network");
            return null;
        }
        int size = 0;
        try (java.io.InputStream data = response.getData()) {
            byte[] buffer = new byte[4096];
            for (int n; data != null && (n = data.read(buffer)) > 0; ) size += n;
        }
        out.println("  " + response.getStatusCode() + " " + response.getReasonPhrase() + " " + response.getMimeType()
                + (response.getEncoding() == null ? "" : "; charset=" + response.getEncoding()) + ", " + size + " bytes "
                + response.getResponseHeaders());
        return response;
    }

    /**
     * The system hands the window new insets, in px: a status bar of top, a 3-button navigation bar
     * of bottom and a keyboard of ime. As the window's root insets they answer getRootWindowInsets,
     * and they go down the view tree from the decor view, followed by a traversal of the window as
     * Android's view root runs. Prints the WebView's bottom margin and the scripts the app evaluated
     * in answer, and returns those scripts.
     */
    public List<String> insets(int top, int bottom, int ime) {
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), android.graphics.Insets.of(0, 0, 0, bottom))
                .setInsets(WindowInsets.Type.tappableElement(), android.graphics.Insets.of(0, top, 0, bottom))
                .setInsets(WindowInsets.Type.ime(), android.graphics.Insets.of(0, 0, 0, ime))
                .setVisible(WindowInsets.Type.ime(), ime > 0)
                .build();
        View decor = activity().getWindow().getDecorView();
        ReflectionHelpers.setField(decor.getViewRootImpl(), "mLastWindowInsets", insets);
        decor.dispatchApplyWindowInsets(insets);
        decor.requestLayout();
        idle(300);
        ViewGroup.LayoutParams params = webView().getLayoutParams();
        out.println("  WebView bottom margin: " + (params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : "none"));
        List<String> scripts = chromium().takeScripts();
        for (String script : scripts) out.println("  script: " + abbreviate(script));
        return scripts;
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

    /** The person allows what the app last asked for in a permission dialog (as result grant). */
    public boolean allow() throws Exception {
        ShadowActivity.IntentForResult pending = shadowOf(activity()).peekNextStartedActivityForResult();
        if (pending == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(pending.intent.getAction())) return false;
        result("grant");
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

    /** The views that show, top-most window first: open dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (showing(dialog) && onTop(dialog)) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** A dialog shows while it is open and the activity it belongs to is not destroyed. */
    private static boolean showing(Dialog dialog) {
        Activity owner = dialog.getOwnerActivity();
        return dialog.isShowing() && dialog.getWindow() != null && (owner == null || !owner.isDestroyed());
    }

    /** Whether a view with text (or that description) shows, in a dialog or the activity. */
    public boolean shows(String text) {
        for (View root : roots()) {
            if (find(root, text) != null) return true;
        }
        return false;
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
                while (!target.isClickable() && target.getParent() instanceof View) {
                    if (target.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        return list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    }
                    target = (View) target.getParent();
                }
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
        if (view instanceof TextView) {
            String shown = String.valueOf(((TextView) view).getText()).trim();
            if (text.equalsIgnoreCase(shown)) return view;
            for (String line : shown.split("\n")) if (text.equalsIgnoreCase(line.trim())) return view;
        }
        if (view.getContentDescription() != null && text.equalsIgnoreCase(view.getContentDescription().toString())) return view;
        return null;
    }

    /** Long-presses the visible view (or its long-clickable parent) whose text or description is text. */
    public boolean press(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                View target = found;
                while (!target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                return target.performLongClick();
            }
        }
        return false;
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
            if (showing(dialog) && onTop(dialog)) {
                out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
        }
        followScreens();
        Activity activity = top();
        out.println("  activity " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "    ");
        out.println("  " + bars());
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
            out.println("  toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
        printDevice();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip() != clipSeen) {
            clipSeen = clipboard.getPrimaryClip();
            out.println("  clipboard: " + abbreviate(String.valueOf(clipSeen.getItemAt(0).getText())));
        }
        for (Intent intent : started) {
            out.println("  started: " + describe(intent));
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (inner != null) out.println("    intent: " + describe(inner));
            readStream(inner != null ? inner : intent);
        }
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

    /** Reads the content stream an intent hands on, as the receiving app would, granted or not. */
    private void readStream(Intent intent) {
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        if (stream == null) return;
        boolean granted = (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0;
        try {
            java.io.InputStream input = activity().getContentResolver().openInputStream(stream);
            byte[] bytes = input.readAllBytes();
            try {
                input.close();
            } catch (RuntimeException notOpenToRobolectric) {
                // Robolectric cannot close a file descriptor on this JVM without java.io opened to it.
            }
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < Math.min(bytes.length, 16); i++) hex.append(String.format(" %02x", bytes[i] & 0xff));
            out.println("    stream " + stream + (granted ? " (read granted)" : " (no read grant)") + ": "
                    + bytes.length + " bytes," + hex + (bytes.length > 16 ? " ..." : ""));
        } catch (Exception error) {
            out.println("    stream " + stream + " unreadable: " + error);
        }
    }

    /** The window's bars as the system would draw them: colours, icon appearance, the nav strip. */
    public String bars() {
        android.view.Window window = activity().getWindow();
        android.graphics.drawable.Drawable background = window.getDecorView().getBackground();
        int appearance = window.getInsetsController() == null ? 0 : window.getInsetsController().getSystemBarsAppearance();
        String text = "bars: background " + (background instanceof android.graphics.drawable.ColorDrawable
                ? colour(((android.graphics.drawable.ColorDrawable) background).getColor()) : String.valueOf(background))
                + ", status bar " + colour(window.getStatusBarColor()) + ", nav bar " + colour(window.getNavigationBarColor())
                + ", status icons " + ((appearance & android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0 ? "dark" : "light")
                + ", nav icons " + ((appearance & android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0 ? "dark" : "light");
        View strip = window.getDecorView().findViewWithTag("inposPhoneNavStrip");
        if (strip != null && strip.getVisibility() == View.VISIBLE && strip.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            text += ", nav strip " + colour(((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor())
                    + " " + strip.getLayoutParams().height + "px";
        }
        return text;
    }

    private static String colour(int argb) {
        return String.format("#%08x", argb);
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
