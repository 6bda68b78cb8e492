// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener under its renamed name.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageHandler {
    void onPostMessage(WebView view, IncomingMessage message, Uri sourceOrigin, boolean isMainFrame, WebCallback replyProxy);
}
