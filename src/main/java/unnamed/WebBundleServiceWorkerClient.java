/*
 * Answers service worker fetches from files packaged in the app's assets, falling back to a
 * delegate's provider. A request is served from the bundle only when it is a GET over https to one
 * fixed host and names either the offline shell page or an indexed path under /assets/; every
 * bundled response carries the same no-cache and bundle headers. A failure while building a
 * bundled response is logged and treated as a miss, and a failure in the fallback yields null,
 * leaving the request to the platform.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.HashMap;

public final class WebBundleServiceWorkerClient extends ServiceWorkerClient {
    public final BundleAssets bundle;
    public final WebBundleDelegate delegate;

    public WebBundleServiceWorkerClient(BundleAssets bundleAssets, WebBundleDelegate webBundleDelegate) {
        super();
        this.bundle = bundleAssets;
        this.delegate = webBundleDelegate;
    }

    @Override // android.webkit.ServiceWorkerClient
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        BundleAssets bundleAssets = this.bundle;
        AssetManager assetManager = (AssetManager) bundleAssets.assetManager;
        // The version field serves as the shell's file name under webbundle/; when it is null the
        // shell page is not answered from the bundle.
        String shellFile = (String) bundleAssets.version;
        WebResourceResponse webResourceResponse = null;
        WebResourceResponse bundledResponse;
        try {
            if (webResourceRequest != null && "GET".equalsIgnoreCase(webResourceRequest.getMethod())) {
                Uri url = webResourceRequest.getUrl();
                if (url != null && "https".equals(url.getScheme()) && "app.kasir.example".equals(url.getHost())) {
                    String path;
                    // A missing path becomes empty so the comparisons below never see null.
                    if (url.getPath() == null) {
                        path = "";
                    } else {
                        path = url.getPath();
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("Cache-Control", "no-cache");
                    hashMap.put("X-INPOS-Bundle", "1");
                    if ("/offline-shell.html".equals(path)) {
                        if (shellFile != null) {
                            hashMap.put("X-INPOS-Page-Build", (String) bundleAssets.pageBuild);
                            bundledResponse = new WebResourceResponse("text/html", "utf-8", 200, "OK", hashMap,
                                    assetManager.open("webbundle/".concat(shellFile)));
                        } else {
                            bundledResponse = null;
                        }
                    } else if (path.startsWith("/assets/")) {
                        String encodedQuery = url.getEncodedQuery();
                        // Index keys include the raw query, so "/assets/app.js?v=3" and
                        // "/assets/app.js" are separate entries, and an empty query is dropped. An
                        // entry holds the file name under webbundle/ at 0 and the MIME type at 1.
                        String[] entry = (String[]) ((HashMap) bundleAssets.assetIndex)
                                .get(encodedQuery != null && !encodedQuery.isEmpty() ? path + "?" + encodedQuery : path);
                        if (entry != null) {
                            String mimeType = entry[1];
                            // only textual content gets an explicit charset
                            String encoding = !mimeType.startsWith("text/") && !mimeType.contains("javascript") && !mimeType.contains("json")
                                    ? null : "utf-8";
                            // An asset missing from the package makes open throw, which lands in
                            // the catch below. For the charset, "image/png" gets none while
                            // "application/json" gets utf-8.
                            bundledResponse = new WebResourceResponse(mimeType, encoding, 200, "OK", hashMap, assetManager.open("webbundle/" + entry[0]));
                        } else {
                            bundledResponse = null;
                        }
                    } else {
                        bundledResponse = null;
                    }
                } else {
                    bundledResponse = null;
                }
            } else {
                bundledResponse = null;
            }
        } catch (Exception e) {
            // Only the exception's class name is logged; the request then falls through to the
            // delegate.
            Log.w("AcmeWebBundle", "answer_failed " + e.getClass().getSimpleName());
            bundledResponse = null;
        }
        if (bundledResponse != null) {
            return bundledResponse;
        }
        // fall back to the delegate's provider; failures there mean no interception
        try {
            WebBundleDelegate webBundleDelegate = this.delegate;
            if (webBundleDelegate != null) {
                WebResponseProvider responseProvider = webBundleDelegate.responseProvider;
                if (responseProvider != null) {
                    // Returning null from shouldInterceptRequest lets the platform load the
                    // request normally, which is also the outcome when the delegate or its
                    // provider is absent or throws.
                    webResourceResponse = responseProvider.resolve(webResourceRequest);
                }
            }
        } catch (Exception ignored) {
        }
        return webResourceResponse;
    }
}
