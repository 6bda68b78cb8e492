/*
 * Exposes a P-256 signing key from AndroidKeyStore to a web page through a WebView message
 * listener named INPOSDeviceKeyNative. The listener is registered for a single https origin.
 * install registers it with a DispatchAdapter, and incoming messages pass through
 * dispatchWebMessage into handleWebMessage. handleWebMessage checks the frame, source URI, current
 * page URL and message type, then answers "publicKey" or "sign" requests with a JSON reply echoing
 * the request id. pair creates the key on first use and reuses it afterwards.
 */
package id.inpos.kasir;

import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.webkit.WebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;

import org.json.JSONObject;

import unnamed.WebFeatures;
import unnamed.IncomingMessage;
import unnamed.WebCallback;
import unnamed.DispatchAdapter;
import unnamed.WebScripts;

public final class INPOSDeviceKeyBridge {
    /**
     * One key per app install, shared by every request.
     */
    private static final String ALIAS = "INPOS_DEVICE_P256_V1";
    private final WebView web;

    public INPOSDeviceKeyBridge(WebView webView) {
        this.web = webView;
    }

    public boolean install() {
        // Returns false when the WebView lacks message-listener support, so no bridge exists in
        // that case.
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) return false;
        try {
            // Only this origin is given to the listener. Any registration error makes install
            // report false.
            WebScripts.addMessageListener(web, "INPOSDeviceKeyNative", Collections.singleton("https://app.kasir.example"), new DispatchAdapter(6, this));
            return true;
        } catch (Exception ignored) { return false; }
    }

    public static void dispatchWebMessage(INPOSDeviceKeyBridge bridge, WebView webView, IncomingMessage message, Uri uri, boolean isMainFrame, WebCallback callback) {
        bridge.handleWebMessage(webView, message, uri, isMainFrame, callback);
    }

    private void handleWebMessage(WebView webView, IncomingMessage message, Uri uri, boolean isMainFrame, WebCallback callback) {
        // Requests are dropped silently unless they come from the main frame and their source URI
        // is trusted. The page URL must also be trusted and the message type must be 0.
        if (!isMainFrame || !trusted(uri) || !trustedPage() || message.type != 0) return;
        try {
            JSONObject request = new JSONObject(message.getData());
            int id = request.optInt("id", 0);
            // A missing or non-numeric id reads as 0, so the request gets no reply at all.
            if (id < 1) return;

            String action = request.optString("action", "");
            JSONObject response = new JSONObject();
            response.put("id", id);
            response.put("ok", true);
            if ("publicKey".equals(action)) {
                response.put("publicKey", Base64.encodeToString(pair().getPublic().getEncoded(), Base64.NO_WRAP));
            } else if ("sign".equals(action)) {
                String nonce = request.optString("nonce", "");
                // The nonce must be 24 to 100 characters from A-Z, a-z, 0-9, underscore and
                // hyphen. A 16-character nonce or one containing "+" is ignored.
                if (!nonce.matches("[A-Za-z0-9_-]{24,100}")) return;
                Signature signatureInstance = Signature.getInstance("SHA256withECDSA");
                signatureInstance.initSign(pair().getPrivate());
                // The signature covers the ASCII bytes of the nonce text itself, not any decoded
                // form of it.
                signatureInstance.update(nonce.getBytes(StandardCharsets.US_ASCII));
                response.put("signature", Base64.encodeToString(signatureInstance.sign(), Base64.NO_WRAP));
            } else return;

            // The page is checked again just before replying, so an answer is posted only while
            // the WebView still shows the trusted host.
            if (trustedPage()) callback.postMessage(response.toString());
        } catch (Exception ignored) {
        }
    }

    /**
     * Synchronized so concurrent first requests cannot both generate a key under the same alias.
     */
    private synchronized KeyPair pair() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
        keyStoreInstance.load(null);
        if (keyStoreInstance.containsAlias(ALIAS)) {
            // The public key is read from the stored certificate, and the private key stays a
            // keystore handle.
            return new KeyPair(keyStoreInstance.getCertificate(ALIAS).getPublicKey(), (PrivateKey) keyStoreInstance.getKey(ALIAS, null));
        }
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        // A secp256r1 key with SHA-256 digest, with no user-authentication requirement, so signing
        // needs no prompt.
        keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").build());
        return keyPairGenerator.generateKeyPair();
    }

    private boolean trustedPage() {
        // Any exception, such as parsing a null URL, counts as untrusted.
        try { return trusted(Uri.parse(web.getUrl())); } catch (Exception e) { return false; }
    }

    private boolean trusted(Uri uri) {
        // Scheme and host must match exactly, and the port must be absent or 443.
        return uri != null && "https".equals(uri.getScheme()) && "app.kasir.example".equals(uri.getHost()) && (uri.getPort() == -1 || uri.getPort() == 443);
    }
}
