// Stand-in for the Chromium side of the Android WebView, which Robolectric does not have: it
// reports the androidx.webkit features as supported, keeps each message listener with its allowed
// origins and each document-start script, delivers a page's message only to a listener whose rules
// allow the message's origin, and gives each document its own reply proxies, as Chromium does. The
// page stand-in (host.PageActions) drives it.
package host;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebResourceRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.IncomingMessage;
import unnamed.WebCallback;
import unnamed.WebMessageHandler;

public final class Chromium {
    /** A registered message listener: the page sees it as window.NAME. */
    public static final class Listener {
        public final String name;
        public final Set<String> origins;
        public final WebMessageHandler handler;
        /** The replies to the page's latest message; the document's one reply proxy posts into it. */
        volatile List<String> replies = Collections.synchronizedList(new ArrayList<>());
        /** As in Chromium, one reply proxy per document stands for the listener's object in that page. */
        WebCallback replyProxy;
        Document document;

        Listener(String name, Set<String> origins, WebMessageHandler handler) {
            this.name = name;
            this.origins = origins;
            this.handler = handler;
        }
    }

    /** A document-start script and the origins it runs on. */
    public static final class StartScript {
        public final String script;
        public final Set<String> origins;

        StartScript(String script, Set<String> origins) {
            this.script = script;
            this.origins = origins;
        }
    }

    private static final Map<WebView, List<Listener>> LISTENERS = new WeakHashMap<>();
    private static final Map<WebView, List<StartScript>> START_SCRIPTS = new WeakHashMap<>();
    /** The WebView's current document. */
    private static final Map<WebView, Document> DOCUMENTS = new WeakHashMap<>();

    /** A document the WebView shows: each navigation starts a new one. */
    static final class Document {
        final String url;

        Document(String url) {
            this.url = url;
        }
    }

    private Chromium() {
    }

    public static boolean isFeatureSupported(String feature) {
        return "WEB_MESSAGE_LISTENER".equals(feature) || "DOCUMENT_START_SCRIPT".equals(feature);
    }

    public static synchronized void addMessageListener(WebView webView, String name, Set<String> origins, WebMessageHandler handler) {
        if (webView == null || name == null || origins == null || handler == null) throw new IllegalArgumentException("listener");
        List<Listener> list = LISTENERS.computeIfAbsent(webView, k -> new ArrayList<>());
        for (Listener listener : list) {
            if (listener.name.equals(name)) throw new IllegalArgumentException("Listener " + name + " already added");
        }
        list.add(new Listener(name, Collections.unmodifiableSet(origins), handler));
    }

    public static synchronized void addStartScript(WebView webView, String script, Set<String> origins) {
        START_SCRIPTS.computeIfAbsent(webView, k -> new ArrayList<>()).add(new StartScript(script, origins));
    }

    public static synchronized List<Listener> listeners(WebView webView) {
        return new ArrayList<>(LISTENERS.getOrDefault(webView, Collections.emptyList()));
    }

    /** The WebView navigates to url: a new document, whose listeners' objects get new reply proxies. */
    public static synchronized void startDocument(WebView webView, String url) {
        DOCUMENTS.put(webView, new Document(url));
    }

    /**
     * The listener's reply proxy in the WebView's current document. A proxy of a document that was
     * navigated away from answers nothing: its answer is printed as dropped.
     */
    private static synchronized WebCallback replyProxy(WebView webView, Listener listener) {
        Document document = DOCUMENTS.computeIfAbsent(webView, k -> new Document(webView.getUrl()));
        if (listener.replyProxy == null || listener.document != document) {
            listener.document = document;
            listener.replyProxy = new WebCallback() {
                @Override
                public void postMessage(String message) {
                    if (currentDocument(webView) == document) listener.replies.add(message);
                    else System.out.println("  reply dropped, its page " + document.url + " was left: " + message);
                }
            };
        }
        return listener.replyProxy;
    }

    private static synchronized Document currentDocument(WebView webView) {
        return DOCUMENTS.get(webView);
    }

    /** The start scripts whose origin rules allow the origin of url. */
    public static synchronized List<String> startScriptsFor(WebView webView, String url) {
        List<String> scripts = new ArrayList<>();
        String origin = originOf(url);
        for (StartScript script : START_SCRIPTS.getOrDefault(webView, Collections.emptyList())) {
            if (allows(script.origins, origin)) scripts.add(script.script);
        }
        return scripts;
    }

    /**
     * The page posts text to the listener NAME from origin. Returns the replies the listener
     * posts back from now until the page's next message to it, or null when no listener of that
     * name allows the origin.
     */
    public static List<String> postMessage(WebView webView, String name, String origin, boolean isMainFrame, String text) {
        Listener target = null;
        for (Listener listener : listeners(webView)) {
            if (listener.name.equals(name) && allows(listener.origins, origin)) target = listener;
        }
        if (target == null) return null;
        List<String> replies = Collections.synchronizedList(new ArrayList<>());
        target.replies = replies;
        target.handler.onPostMessage(webView, new IncomingMessage(text), Uri.parse(origin), isMainFrame, replyProxy(webView, target));
        return replies;
    }

    /** An origin is scheme://host[:port]; a rule may start its host with "*." for subdomains. */
    static boolean allows(Set<String> rules, String origin) {
        if (origin == null) return false;
        for (String rule : rules) {
            if (rule.equals("*") || rule.equals(origin)) return true;
            int star = rule.indexOf("://*.");
            if (star > 0 && origin.startsWith(rule.substring(0, star + 3))
                    && origin.endsWith(rule.substring(star + 4)) && origin.length() > rule.length() - 1) return true;
        }
        return false;
    }

    public static String originOf(String url) {
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null || uri.getHost() == null) return null;
            return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        } catch (RuntimeException error) {
            return null;
        }
    }

    /** A GET request of the page: for its main frame or not (a service worker's), no gesture, no headers. */
    static final class Request implements WebResourceRequest {
        private final Uri url;
        private final boolean mainFrame;

        Request(String url, boolean mainFrame) {
            this.url = Uri.parse(url);
            this.mainFrame = mainFrame;
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return mainFrame;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }
}
