// Stand-in for the update server (https://updates.example), which a run cannot reach: a small HTTP
// server on 127.0.0.1 that serves the manifest it is given at /update.json and the APK bytes it is
// given at /download/<name>. route() is the setting that sends the app's https requests for
// updates.example to it: it installs a URL stream handler for https that opens the same path on this
// server (the app's own URL checks still see https://updates.example). Any other https host fails,
// as there is no network here. A JVM takes one handler factory, so the routes live in system
// properties (inpos.route.<host>), which every copy of this class reads; later servers replace them.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpdateServer implements AutoCloseable {
    public static final String HOST = "updates.example";

    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String manifest;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public UpdateServer(String manifest) throws IOException {
        this.manifest = manifest;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    /** Serves bytes at /download/<name>. */
    public void putApk(String name, byte[] bytes) {
        files.put("/download/" + name, bytes);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The method and path of every request, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Sends https://updates.example (and www.updates.example) to this server. */
    public UpdateServer route() {
        Servers.route(HOST, baseUrl());
        Servers.route("www." + HOST, baseUrl());
        return this;
    }

    @Override
    public void close() {
        Servers.unroute(HOST, baseUrl());
        Servers.unroute("www." + HOST, baseUrl());
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        System.out.println("  (update server: " + exchange.getRequestMethod() + " " + path + ")");
        try {
            byte[] body;
            String type;
            if ("/update.json".equals(path) && manifest != null) {
                body = manifest.getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (files.containsKey(path)) {
                body = files.get(path);
                type = "application/vnd.android.package-archive";
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
