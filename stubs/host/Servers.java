// Starts the server stand-ins a run asks for, from system properties, and points the app at them:
//   host.accounts=ID:PIN,ID:PIN      the login server (LoginServer); NativeLoginPanel.baseUrl goes to it
//   host.update.manifest=FILE        the update server (UpdateServer) serving FILE as /update.json,
//   host.update.apk=FILE             and FILE as /download/<its name>; https://updates.example goes to it
//   host.ota=DIR                     the OTA server (OtaServer) serving the files under DIR at
//                                    /kasir-ota/<path>; https://ota.example goes to it
// A run (host.Launcher) calls start() before the activity starts and close() at the end.
package host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.NativeLoginPanel;

public final class Servers implements AutoCloseable {
    public LoginServer login;
    public UpdateServer update;
    public OtaServer ota;

    public static Servers start() throws IOException {
        Servers servers = new Servers();
        String accounts = System.getProperty("host.accounts");
        if (accounts != null && !accounts.trim().isEmpty()) {
            Map<String, String> pins = new LinkedHashMap<>();
            for (String account : accounts.split(",")) {
                int colon = account.lastIndexOf(':');
                if (colon > 0) pins.put(account.substring(0, colon).trim(), account.substring(colon + 1).trim());
            }
            servers.login = new LoginServer(pins);
            NativeLoginPanel.baseUrl = servers.login.baseUrl();
            System.out.println("  (login server " + servers.login.baseUrl() + " for " + pins.keySet() + ")");
        }
        String manifest = System.getProperty("host.update.manifest");
        if (manifest != null && !manifest.trim().isEmpty()) {
            servers.update = new UpdateServer(new String(Files.readAllBytes(Paths.get(manifest)), StandardCharsets.UTF_8)).route();
            String apk = System.getProperty("host.update.apk");
            if (apk != null && !apk.trim().isEmpty()) {
                Path file = Paths.get(apk);
                servers.update.putApk(file.getFileName().toString(), Files.readAllBytes(file));
            }
            System.out.println("  (update server " + servers.update.baseUrl() + " for https://" + UpdateServer.HOST + ")");
        }
        String ota = System.getProperty("host.ota");
        if (ota != null && !ota.trim().isEmpty()) {
            servers.ota = new OtaServer().putAll(Paths.get(ota)).route();
            servers.ota.log = System.out;
            System.out.println("  (ota server " + servers.ota.baseUrl() + " for https://" + OtaServer.HOST + ")");
        }
        return servers;
    }

    private static final String ROUTE = "inpos.route.";

    /**
     * The setting that sends the app's https requests for host to a server on this machine: the
     * JVM's https handler opens the same path and query at baseUrl instead.
     */
    public static void route(String host, String baseUrl) {
        System.setProperty(ROUTE + host, baseUrl);
        synchronized (System.class) {
            if (System.getProperty(ROUTE + "installed") == null) {
                try {
                    URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new RoutingHandler() : null);
                } catch (Error alreadySet) {
                    // Another copy of this class (another class loader) set it; it reads the same properties.
                }
                System.setProperty(ROUTE + "installed", "1");
            }
        }
    }

    /** Ends the route of host, if it still goes to baseUrl. */
    public static void unroute(String host, String baseUrl) {
        if (baseUrl.equals(System.getProperty(ROUTE + host))) System.clearProperty(ROUTE + host);
    }

    /** https for a routed host opens the same path and query on its local server. */
    private static final class RoutingHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String target = System.getProperty(ROUTE + url.getHost().toLowerCase(Locale.ROOT));
            if (target == null) throw new IOException("No route to " + url.getHost() + " on this machine");
            return new URL(target + url.getFile()).openConnection();
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }

    @Override
    public void close() {
        if (login != null) login.close();
        if (update != null) update.close();
        if (ota != null) ota.close();
    }
}
