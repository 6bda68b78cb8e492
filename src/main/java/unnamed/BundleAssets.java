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
}
