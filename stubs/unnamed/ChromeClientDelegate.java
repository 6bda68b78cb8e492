// Stand-in for Capacitor's BridgeWebChromeClient (renamed): the WebView's chrome client that the
// bridge installs; only the members the app calls. A permission request it is handed is denied.
package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public class ChromeClientDelegate extends WebChromeClient {
    protected final WebBundleDelegate bridge;

    public ChromeClientDelegate(WebBundleDelegate bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }
}
