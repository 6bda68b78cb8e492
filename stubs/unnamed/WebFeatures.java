// Stand-in for androidx.webkit's WebViewFeature under its renamed name: whether a feature is
// supported is the Chromium WebView's answer, given here by the Chromium stand-in (host.Chromium).
package unnamed;

public final class WebFeatures {
    private WebFeatures() {
    }

    public static boolean isSupported(String feature) {
        return host.Chromium.isFeatureSupported(feature);
    }
}
