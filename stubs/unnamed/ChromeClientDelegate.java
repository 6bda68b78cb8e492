// Stand-in for Capacitor's BridgeWebChromeClient (renamed): the WebView's chrome client that the
// bridge installs; only the members the app calls. A permission request it is handed asks the person
// for CAMERA (VIDEO_CAPTURE) and RECORD_AUDIO (AUDIO_CAPTURE), then grants the resources whose
// permission is granted and denies the request when none is.
package unnamed;

import android.Manifest;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChromeClientDelegate extends WebChromeClient {
    protected final WebBundleDelegate bridge;
    private final ActivityResultLauncher<String[]> permissionLauncher;
    private PermissionRequest pending;

    public ChromeClientDelegate(WebBundleDelegate bridge) {
        this.bridge = bridge;
        this.permissionLauncher = ((ComponentActivity) bridge.activity).registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::answer);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        for (String resource : request.getResources()) {
            if (permissionOf(resource) != null) permissions.add(permissionOf(resource));
        }
        pending = request;
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    private void answer(Map<String, Boolean> granted) {
        PermissionRequest request = pending;
        pending = null;
        if (request == null) return;
        List<String> resources = new ArrayList<>();
        for (String resource : request.getResources()) {
            if (Boolean.TRUE.equals(granted.get(permissionOf(resource)))) resources.add(resource);
        }
        if (resources.isEmpty()) request.deny();
        else request.grant(resources.toArray(new String[0]));
    }

    private static String permissionOf(String resource) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) return Manifest.permission.CAMERA;
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) return Manifest.permission.RECORD_AUDIO;
        return null;
    }
}
