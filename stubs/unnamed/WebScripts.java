// Stand-in for androidx.webkit's WebViewCompat (message listeners and document-start scripts)
// under its renamed name; the Chromium stand-in (host.Chromium) keeps what is registered.
package unnamed;

import android.webkit.WebView;

import java.util.Set;

public final class WebScripts {
    private WebScripts() {
    }

    public static void addMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageHandler listener) {
        host.Chromium.addMessageListener(webView, jsObjectName, allowedOriginRules, listener);
    }

    public static void addStartScript(WebView webView, String script, Set<String> allowedOriginRules) {
        host.Chromium.addStartScript(webView, script, allowedOriginRules);
    }
}
