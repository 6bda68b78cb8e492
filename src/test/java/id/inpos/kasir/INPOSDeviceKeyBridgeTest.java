/*
 * Checks the device-key message listener that the app page talks to. publicKey requests return one
 * stable public key. sign requests return an ECDSA signature over a nonce, and that signature
 * verifies under the key. Requests that break the listener's rules get no reply at all. Each case
 * first starts the app and loads the app origin's root page, which the listener needs to be
 * showing before it answers.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class INPOSDeviceKeyBridgeTest {
    /**
     * Origin the messages are posted from; it matches the page loaded before each case.
     */
    private static final String ORIGIN = "https://app.kasir.example";
    /**
     * Thirty-one characters drawn only from letters, digits, underscore and hyphen, so it passes
     * the length and character checks that the second case's nonces fail.
     */
    private static final String NONCE = "n0nce_for-the-device-proof-2026";
    private PageActions page;

    @Before
    public void startOnTheAppPage() {
        page = Launcher.start(Launcher.launchIntent(null), 1000);
        page.load(ORIGIN + "/");
    }

    /**
     * Posts a request to the device-key listener as the app origin from the main frame and returns
     * every reply it produced; an empty list means the request was ignored.
     */
    private List<String> ask(String request) {
        return page.post("INPOSDeviceKeyNative", ORIGIN, request);
    }

    /**
     * Fails unless exactly one reply came back, so a dropped or doubled reply shows up here rather
     * than in a later field lookup.
     */
    private JSONObject only(List<String> replies) throws Exception {
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    @Test
    public void theSignatureOfANonceVerifiesUnderThePublicKeyThePageGot() throws Exception {
        // The id here is a string and in the next request a number; both forms are answered.
        JSONObject first = only(ask("{\"action\":\"publicKey\",\"id\":\"1\"}"));
        assertEquals(1, first.getInt("id"));
        JSONObject second = only(ask("{\"action\":\"publicKey\",\"id\":2}"));
        // The key must stay the same across requests, so a signature made later can be checked
        // against the key fetched first.
        assertEquals(first.getString("publicKey"), second.getString("publicKey"));

        JSONObject signed = only(ask("{\"action\":\"sign\",\"id\":3,\"nonce\":\"" + NONCE + "\"}"));
        assertEquals(3, signed.getInt("id"));
        // The key arrives as Base64 without line breaks over an X.509 SubjectPublicKeyInfo
        // encoding of an EC key.
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.decode(first.getString("publicKey"), Base64.NO_WRAP)));
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        // The signed message is exactly the nonce's ASCII bytes with nothing added, so
        // verification passes only if the listener signed that same text.
        verifier.update(NONCE.getBytes(StandardCharsets.US_ASCII));
        // The signature is Base64 over the DER form that this JCA algorithm expects.
        assertTrue(verifier.verify(Base64.decode(signed.getString("signature"), Base64.NO_WRAP)));
    }

    @Test
    public void requestsOutsideTheRulesGetNoReply() throws Exception {
        // From an iframe of the app origin.
        List<String> fromFrame = page.post("INPOSDeviceKeyNative", ORIGIN, "{\"action\":\"publicKey\",\"id\":1}", false);
        // The post with false comes from a subframe; the result is a non-null empty list, meaning
        // no reply.
        assertNotNull(fromFrame);
        assertTrue(fromFrame.isEmpty());
        // An unknown action, a request without an id, nonces too short or with a character outside the set.
        assertTrue(ask("{\"action\":\"wipe\",\"id\":2}").isEmpty());
        assertTrue(ask("{\"action\":\"publicKey\"}").isEmpty());
        // Sixteen characters is below the nonce's minimum length, even though every character is
        // in the allowed set.
        assertTrue(ask("{\"action\":\"sign\",\"id\":3,\"nonce\":\"0123456789abcdef\"}").isEmpty());
        // The nonce that signs in the first case, with a plus appended, is refused for that
        // character alone.
        assertTrue(ask("{\"action\":\"sign\",\"id\":4,\"nonce\":\"" + NONCE + "+\"}").isEmpty());
        // The right origin while the WebView shows another page.
        page.load("https://localhost/index.html");
        // The sender's origin is still the app's, but the shown page is not, so the listener
        // checks the WebView's current page as well as the sender.
        assertTrue(ask("{\"action\":\"publicKey\",\"id\":5}").isEmpty());
    }
}
