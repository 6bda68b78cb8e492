/*
 * Runnable that calls one of two static MainActivity handlers with a WebView and an int, chosen by
 * which constructor built it.
 */
package unnamed;

import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

public final class WebViewRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final int value;
    public final WebView view;

    /**
     * The argument order activity, int, view selects kind 0, which calls handleWebViewReady.
     */
    public WebViewRunnable(MainActivity activity, int value, WebView webView) {
        this.kind = 0;
        this.activity = activity;
        this.value = value;
        this.view = webView;
    }

    /**
     * The argument order activity, view, int selects kind 1, which calls handleWebViewInset.
     * Swapping the arguments changes which handler runs.
     */
    public WebViewRunnable(MainActivity mainActivity, WebView webView, int i10) {
        this.kind = 1;
        this.activity = mainActivity;
        this.view = webView;
        this.value = i10;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                int i11 = this.value;
                WebView tappedView = this.view;
                MainActivity.handleWebViewReady(this.activity, i11, tappedView);
                break;
            }
            default: {
                WebView webView = this.view;
                int i10 = this.value;
                MainActivity.handleWebViewInset(this.activity, i10, webView);
            }
        }
    }
}
