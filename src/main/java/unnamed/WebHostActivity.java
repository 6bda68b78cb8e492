package unnamed;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity whose content is one WebView run through a WebBundleDelegate. Subclasses register
 * their plugins before super.onCreate; getBridge() is there from then on.
 */
public class WebHostActivity extends ActivityContext {
    private final List<Class<? extends PluginBase>> pluginTypes = new ArrayList<>();
    private WebBundleDelegate bridge;

    public void registerPlugin(Class<? extends PluginBase> type) {
        pluginTypes.add(type);
    }

    public WebBundleDelegate getBridge() {
        return bridge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        bridge = new WebBundleDelegate(this, webView, pluginTypes);
        setContentView(webView);
        webView.loadUrl(WebBundleDelegate.START_URL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bridge.onDestroy();
    }
}
