// Stand-in for the OTA server (https://ota.example/kasir-ota/, INPOSKasirOta.BASE), which a run
// cannot reach: a small HTTP server on 127.0.0.1 that serves the files it is given at
// /kasir-ota/<their path> (404 for any other), and prints each request it answers. route() is the
// setting that sends the app's https requests for ota.example to it, the same way UpdateServer
// routes updates.example: the routes live in system properties (inpos.route.<host>) that every
// copy of the https handler reads, and the JVM's one handler factory is installed by whichever
// server routes first.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class OtaServer implements AutoCloseable {
    public static final String HOST = "ota.example";

    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile PrintStream log;

    public OtaServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves bytes at /kasir-ota/<path>. */
    public OtaServer put(String path, byte[] bytes) {
        files.put("/kasir-ota/" + path, bytes);
        return this;
    }

    /** Serves every file under dir at /kasir-ota/<its path under dir>. */
    public OtaServer putAll(Path dir) throws IOException {
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path path : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                put(dir.relativize(path).toString().replace('\\', '/'), Files.readAllBytes(path));
            }
        }
        return this;
    }

    public void clear() {
        files.clear();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The method, path and status of every request, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Sends https://ota.example to this server. */
    public OtaServer route() {
        Servers.route(HOST, baseUrl());
        return this;
    }

    @Override
    public void close() {
        Servers.unroute(HOST, baseUrl());
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body = files.get(path);
            String line = exchange.getRequestMethod() + " " + path + " " + (body == null ? 404 : 200);
            requests.add(line);
            PrintStream out = log;
            if (out != null) out.println("  (ota server: " + line + ")");
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
