package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import javax.crypto.Cipher;
import android.app.Dialog;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two roles under one name. As the web bundle (MainActivity's WebBundle), it reads the index of
 * the offline bundle in assets/webbundle/index.json: the shell page's file (version), its build
 * (pageBuild) and, per request path under /assets/, the file and MIME type (assetIndex). As the
 * biometric prompt's crypto object, it carries the cipher that the prompt unlocks. The library
 * fragments also name it as an options value.
 */
public final class BundleAssets {
    public Object assetManager;
    public Object version;
    public Object pageBuild;
    public Object assetIndex = new HashMap<String, String[]>();
    public final Cipher cipher;

    public BundleAssets(Cipher cipher) {
        this.cipher = cipher;
    }

    public BundleAssets(Context context) {
        this.cipher = null;
        AssetManager assets = context.getAssets();
        this.assetManager = assets;
        try (InputStream input = assets.open("webbundle/index.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject index = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            version = index.optString("shell", null);
            pageBuild = index.optString("pageBuild", "");
            JSONObject files = index.optJSONObject("assets");
            HashMap<String, String[]> map = new HashMap<>();
            if (files != null) {
                for (Iterator<String> keys = files.keys(); keys.hasNext(); ) {
                    String path = keys.next();
                    JSONArray entry = files.getJSONArray(path);
                    map.put(path, new String[] { entry.getString(0), entry.getString(1) });
                }
            }
            assetIndex = map;
        } catch (Exception error) {
            Log.w("INPOSWebBundle", "no_bundle " + error.getClass().getSimpleName());
        }
    }

    // As the media session's connected controllers (library fragment, SwitchTask opcodes 27 and 28):
    // the controllers by the binder of their proxy.
    public final HashMap<android.os.IBinder, SessionItem> controllers = new HashMap<>();

    public SessionItem find(android.os.IBinder binder) {
        return controllers.get(binder);
    }

    public void remove(SessionItem controller) {
        controllers.values().remove(controller);
    }

    public void update(SessionItem controller) {
        throw new UnsupportedOperationException();
    }

    // For DispatchRunnable3: three library roles that also have this name. Case 3 (a
    // dispatcher under a lock), case 5 (React Native's red box surface) and case 13 (media3's
    // ConnectedControllersManager). No job reaches them.
    public final Object lock = new Object();
    public final List<PendingTask> dispatched = new ArrayList<>();
    public DevSupportHost host;
    public String name;
    public Object dialog;
    private final Map<SessionItem, SequenceManager> sequenceManagers = new LinkedHashMap<>();

    public BundleAssets(DevSupportHost host) {
        this.cipher = null;
        this.host = host;
    }

    /** Records the task as dispatched. */
    public void dispatch(PendingTask task) {
        synchronized (lock) {
            dispatched.add(task);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Shows the surface's dialog, when it has one. */
    public void show() {
        if (dialog instanceof Dialog) ((Dialog) dialog).show();
    }

    public synchronized boolean isConnected(SessionItem controller) {
        return sequenceManagers.containsKey(controller);
    }

    /** Adds the controller (or keeps it) with a sequence manager of its own. */
    public synchronized void addController(IBinder binder, SessionItem controller, SessionCommandSet sessionCommands, PlayerCommandSet playerCommands) {
        if (!sequenceManagers.containsKey(controller)) sequenceManagers.put(controller, new SequenceManager());
    }

    public synchronized SequenceManager getSequenceManager(SessionItem controller) {
        return sequenceManagers.get(controller);
    }

    // For RunnableTask kind 1 and DispatchTask kind 4, in the same role: whether a
    // controller is connected, its record (none kept here), and two notices with nothing to do here.
    public boolean contains(Object controller) {
        return controllers.containsValue(controller);
    }

    public ControllerRecord find(SessionItem controller) {
        return null;
    }

    public void markHandled(Object controller) {
    }

    public void notifyDone(Object controller) {
    }
}
