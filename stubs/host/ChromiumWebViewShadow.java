// Stand-in for the Chromium side of the WebView (with host.Chromium): a Robolectric shadow that
// keeps every script evaluated into the WebView, every JavaScript interface added to it and the
// back/forward list of its loads, answers each evaluation's callback with "null" (there is no
// JavaScript engine here), reports the load progress that the page stand-in sets and the WebView
// package (host.webview=VERSION, a current version by default), and takes the size its parent
// offers and lays itself out anew for new layout params, as Chromium's view does.
package host;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(WebView.class)
public class ChromiumWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView realWebView;
    public final List<String> scripts = new ArrayList<>();
    public final Map<String, Object> interfaces = new LinkedHashMap<>();
    public int progress = 100;

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        synchronized (scripts) {
            scripts.add(script);
        }
        if (callback != null) realWebView.post(() -> callback.onReceiveValue("null"));
    }

    /** Each load is a new document and a new entry of the back/forward list, which canGoBack and goBack walk. */
    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        pushEntryToHistory(url);
        Chromium.startDocument(realWebView, url);
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ReflectionHelpers.callInstanceMethod(View.class, realWebView, "setMeasuredDimension",
                ClassParameter.from(int.class, View.getDefaultSize(0, widthMeasureSpec)),
                ClassParameter.from(int.class, View.getDefaultSize(0, heightMeasureSpec)));
    }

    /** Chromium's view takes the frame its parent lays it out in, as any view does. */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewReflector.class, realWebView).setFrame(left, top, right, bottom);
    }

    /** New layout params lay Chromium's view out anew, as any view's do. */
    @Implementation
    @Override
    protected void setLayoutParams(ViewGroup.LayoutParams params) {
        reflector(ViewReflector.class, realWebView).setLayoutParams(params);
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);

        @Direct
        void setLayoutParams(ViewGroup.LayoutParams params);
    }

    /** The WebView package the host reports: version host.webview, else a current one. */
    @Implementation
    protected static PackageInfo getCurrentWebViewPackage() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = System.getProperty("host.webview", "138.0.7204.179");
        return webView;
    }

    @Implementation
    protected int getProgress() {
        return progress;
    }

    public List<String> takeScripts() {
        synchronized (scripts) {
            List<String> taken = new ArrayList<>(scripts);
            scripts.clear();
            return taken;
        }
    }
}
