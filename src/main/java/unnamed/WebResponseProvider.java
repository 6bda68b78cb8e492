package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serves the app's own start page: https://localhost/<path> is answered from the assets under
 * public/, and every other request is left to the WebView (null).
 */
public class WebResponseProvider {
    public static final String HOST = "localhost";
    private final AssetManager assets;

    public WebResponseProvider(AssetManager assets) {
        this.assets = assets;
    }

    public WebResourceResponse intercept(WebResourceRequest request) {
        return resolve(request);
    }

    public WebResourceResponse resolve(WebResourceRequest request) {
        Uri url = request == null ? null : request.getUrl();
        if (url == null || !"https".equals(url.getScheme()) || !HOST.equals(url.getHost())) return null;
        String path = url.getPath() == null || url.getPath().equals("/") ? "/index.html" : url.getPath();
        if (path.contains("..")) return null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // For "/app.js", getFileExtensionFromUrl gives "js", which is fixed to
        // application/javascript. Other extensions go through MimeTypeMap, and ones it doesn't
        // know fall back to application/octet-stream.
        String mime = "html".equals(extension) ? "text/html" : "js".equals(extension) ? "application/javascript"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            return new WebResourceResponse(mime == null ? "application/octet-stream" : mime, "utf-8", 200, "OK",
                    new HashMap<>(), assets.open("public" + path));
        } catch (IOException missing) {
            // A missing asset still gets a real 404 response with no body rather than null, so the
            // WebView does not go on to fetch the URL itself.
            return new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", new HashMap<>(), null);
        }
    }
}
