// Stand-in for the login server (login.kasir.example's /api/auth endpoints), which a run cannot
// reach: a small HTTP server on 127.0.0.1 that checks identity and PIN against the accounts it is
// given and answers in the form the native login panel reads. Point the panel at it with
// NativeLoginPanel.baseUrl = server.baseUrl() (or -Dinpos.login.base=...).
//   POST /api/auth/login {identity, pin, remember}: 200 {ok:true, name, redirect} with an
//     inpos_session cookie; a short identity or a PIN that is not six digits 400 {ok:false, error};
//     an unknown identity or a wrong PIN 401 {ok:false, error}.
//   POST /api/auth/pin-reset/request {identity}: 202 {message} and a six-digit code (codeFor);
//     an unknown identity 404 {error}.
//   POST /api/auth/pin-reset/verify {identity, code, pin}: 200 {ok:true} and the PIN is replaced;
//     otherwise 400 {ok:false, error}.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class LoginServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final Map<String, String> names = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();

    /** accounts: identity -> PIN. */
    public LoginServer(Map<String, String> accounts) throws IOException {
        for (Map.Entry<String, String> account : accounts.entrySet()) {
            pins.put(key(account.getKey()), account.getValue());
            names.put(key(account.getKey()), account.getKey());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/auth/", this::handle);
        server.start();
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

    /** The reset code last sent for identity, or null. */
    public String codeFor(String identity) {
        return codes.get(key(identity));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String key(String identity) {
        return identity == null ? "" : identity.trim().toLowerCase(Locale.ROOT);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        System.out.println("  (login server: " + exchange.getRequestMethod() + " " + path + ")");
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new JSONObject().put("ok", false).put("error", "Metode tidak didukung."), null);
                return;
            }
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            String identity = body.optString("identity", "").trim();
            String id = key(identity);
            switch (path) {
                case "/api/auth/login": {
                    String pin = body.optString("pin", "");
                    if (identity.length() < 2 || !pin.matches("[0-9]{6}")) {
                        send(exchange, 400, new JSONObject().put("ok", false).put("error", "Akun dan PIN 6 angka wajib diisi."), null);
                    } else if (!pin.equals(pins.get(id))) {
                        send(exchange, 401, new JSONObject().put("ok", false).put("error", "Akun atau PIN salah."), null);
                    } else {
                        String session = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                        send(exchange, 200, new JSONObject().put("ok", true).put("name", names.get(id))
                                .put("redirect", "https://app.kasir.example/"),
                                "inpos_session=" + session + "; Path=/; Secure; HttpOnly");
                    }
                    return;
                }
                case "/api/auth/pin-reset/request": {
                    if (!pins.containsKey(id)) {
                        send(exchange, 404, new JSONObject().put("error", "Akun tidak ditemukan."), null);
                        return;
                    }
                    codes.put(id, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                    send(exchange, 202, new JSONObject().put("message", "Kode dikirim ke kontak akun."), null);
                    return;
                }
                case "/api/auth/pin-reset/verify": {
                    String code = codes.get(id);
                    String pin = body.optString("pin", "");
                    if (code == null || !code.equals(body.optString("code", "")) || !pin.matches("[0-9]{6}")) {
                        send(exchange, 400, new JSONObject().put("ok", false).put("error", "Kode tidak valid."), null);
                        return;
                    }
                    codes.remove(id);
                    pins.put(id, pin);
                    send(exchange, 200, new JSONObject().put("ok", true), null);
                    return;
                }
                default:
                    send(exchange, 404, new JSONObject().put("error", "Tidak ditemukan."), null);
            }
        } catch (Exception error) {
            send(exchange, 400, new JSONObject(), null);
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int count; (count = input.read(buffer)) != -1; ) output.write(buffer, 0, count);
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, JSONObject body, String cookie) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (cookie != null) exchange.getResponseHeaders().add("Set-Cookie", cookie);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
