// Stand-in for the Chromium side of the WebView's service workers (with host.Chromium): a
// Robolectric shadow of ServiceWorkerController whose one process-wide controller keeps the
// ServiceWorkerClient the app sets, and hands each service-worker fetch to that client as
// Chromium does. A fetch the client does not answer (null) would go on to the network.
package host;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(ServiceWorkerController.class)
public class ChromiumServiceWorkerShadow {
    private static Controller controller;

    @Implementation
    protected static synchronized ServiceWorkerController getInstance() {
        if (controller == null) controller = new Controller();
        return controller;
    }

    @Resetter
    public static synchronized void reset() {
        controller = null;
    }

    /** The client the app set, or null. */
    public static synchronized ServiceWorkerClient client() {
        return controller == null ? null : controller.client;
    }

    /**
     * A service worker of the page fetches url with GET: the registered client answers it, or
     * null when there is no client or the client lets it through.
     */
    public static WebResourceResponse fetch(String url) {
        ServiceWorkerClient client = client();
        return client == null ? null : client.shouldInterceptRequest(new Chromium.Request(url, false));
    }

    static final class Controller extends ServiceWorkerController {
        volatile ServiceWorkerClient client;
        private final Settings settings = new Settings();

        @Override
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
            return settings;
        }

        @Override
        public void setServiceWorkerClient(ServiceWorkerClient client) {
            this.client = client;
        }
    }

    static final class Settings extends ServiceWorkerWebSettings {
        private int cacheMode = WebSettings.LOAD_DEFAULT;
        private boolean contentAccess = true;
        private boolean fileAccess = false;
        private boolean blockNetworkLoads = false;

        @Override
        public void setCacheMode(int mode) {
            cacheMode = mode;
        }

        @Override
        public int getCacheMode() {
            return cacheMode;
        }

        @Override
        public void setAllowContentAccess(boolean allow) {
            contentAccess = allow;
        }

        @Override
        public boolean getAllowContentAccess() {
            return contentAccess;
        }

        @Override
        public void setAllowFileAccess(boolean allow) {
            fileAccess = allow;
        }

        @Override
        public boolean getAllowFileAccess() {
            return fileAccess;
        }

        @Override
        public void setBlockNetworkLoads(boolean flag) {
            blockNetworkLoads = flag;
        }

        @Override
        public boolean getBlockNetworkLoads() {
            return blockNetworkLoads;
        }
    }
}
