/*
 * Kind 2: reads the WebView's current URL; run on the UI thread through a FutureTask by code that
 * is not on it.
 */
package unnamed;

import android.webkit.WebView;

import java.util.concurrent.Callable;

public final class WebViewCallable implements Callable<String> {
    public final int kind;
    public final WebView webView;

    public WebViewCallable(int kind, WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public String call() {
        return webView.getUrl();
    }
}
