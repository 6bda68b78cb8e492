/*
 * Drives fingerprint login in Robolectric through the two ways the login page can reach it: plugin
 * calls on the androidBridge listener and plain messages on INPOSBiometricNative. Each test starts
 * on the login page. send posts a message as that origin, call wraps a plugin call in it, and
 * FingerprintSensor.touch answers the prompt with ok, cancel or fail. Plugin answers are read with
 * answer, which searches every reply list and every fromNative script. Listener replies are read
 * from the message's own list with only.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Chromium;
import host.ChromiumWebViewShadow;
import host.FingerprintSensor;
import host.Launcher;
import host.PageActions;

/** The login page's fingerprint login, through the INPOSBiometric plugin and the INPOSBiometricNative listener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, FingerprintSensor.class})
public class BiometricLoginTest {
    // Used both as the page URL and as the messages' source origin; it is one of the origins
    // WebBundleDelegate lets onto androidBridge.
    private static final String LOGIN = "https://login.kasir.example";
    private PageActions page;
    /** Every reply list the page got, in the order of its messages. */
    private final List<List<String>> conversations = new ArrayList<>();
    private int callbackIds = 0;

    @Before
    public void startOnTheLoginPage() {
        page = Launcher.start(Launcher.launchIntent(null), 1000);
        page.load(LOGIN + "/akun");
    }

    // The returned list keeps filling as later replies come through this message's proxy, which is
    // why enroll is empty before the touch and holds one reply after it.
    private List<String> send(String listener, String text) {
        List<String> replies = Chromium.postMessage(page.webView(), listener, LOGIN, true, text);
        assertNotNull(replies);
        conversations.add(replies);
        // The idle lets the plugin thread and the main-thread posts run before the test looks at
        // replies.
        page.idle(500);
        return replies;
    }

    /** A plugin call; its answer may come on any reply proxy of the page or as a script. */
    private String call(String method, String options) {
        // Ids run t1, t2, … so each call in a test has its own callback id.
        String id = "t" + (++callbackIds);
        send("androidBridge", "{\"callbackId\":\"" + id + "\",\"pluginId\":\"INPOSBiometric\",\"methodName\":\"" + method
                + "\",\"options\":" + options + "}");
        return id;
    }

    // WebBridgeHost answers through the latest message's reply proxy, or through
    // evaluateJavascript when there is none. An answer can therefore sit in a later message's list
    // or in a script. The first text whose callbackId matches wins, and null means no answer yet.
    private JSONObject answer(String callbackId) throws Exception {
        List<String> texts = new ArrayList<>();
        for (List<String> replies : conversations) texts.addAll(replies);
        for (String script : page.chromium().scripts) {
            int open = script.indexOf("fromNative(");
            // For "window.Capacitor&&window.Capacitor.fromNative({...})" this keeps the text
            // between "fromNative(" and the last ")", that is "{...}".
            if (open >= 0) texts.add(script.substring(open + "fromNative(".length(), script.lastIndexOf(')')));
        }
        for (String text : texts) {
            JSONObject message = new JSONObject(text);
            if (callbackId.equals(message.optString("callbackId"))) return message;
        }
        return null;
    }

    private JSONObject only(List<String> replies) throws Exception {
        // The list itself is the failure message, so an unexpected count shows what arrived.
        assertEquals(replies.toString(), 1, replies.size());
        return new JSONObject(replies.get(0));
    }

    private void touch(String what) {
        assertTrue("a fingerprint prompt shows", FingerprintSensor.touch(what));
        page.idle(500);
    }

    private SharedPreferences prefs() {
        return page.activity().getSharedPreferences("inpos_biometric_v1", Context.MODE_PRIVATE);
    }

    private boolean keyStoreHolds(String alias) throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        return store.containsAlias(alias);
    }

    @Test
    public void thePluginGivesBackTheEnrolledIdentityAndPinAfterTheFinger() throws Exception {
        // Before enrolling, the sensor counts as available but login is not enabled.
        JSONObject status = answer(call("status", "{}"));
        assertTrue(status.getBoolean("success"));
        assertTrue(status.getJSONObject("data").getBoolean("available"));
        assertFalse(status.getJSONObject("data").getBoolean("enabled"));

        // The spaces around " kasir01 " are gone in the unlock answer ("kasir01"). The enroll call
        // stays unanswered until the finger is accepted.
        String enroll = call("enroll", "{\"identity\":\" kasir01 \",\"pin\":\"12345\"}");
        assertNull(answer(enroll));
        touch("ok");
        assertTrue(answer(enroll).getJSONObject("data").getBoolean("enabled"));

        String unlock = call("unlock", "{}");
        assertNull(answer(unlock));
        touch("ok");
        JSONObject data = answer(unlock).getJSONObject("data");
        assertEquals("kasir01", data.getString("identity"));
        assertEquals("12345", data.getString("pin"));
    }

    @Test
    public void theListenerGivesBackTheEnrolledIdentityAndPinAfterTheFinger() throws Exception {
        // Listener replies carry id, ok and data or error, while plugin answers carry callbackId,
        // success and data or error.
        JSONObject status = only(send("INPOSBiometricNative", "{\"action\":\"status\",\"id\":1}"));
        assertTrue(status.getJSONObject("data").getBoolean("available"));
        assertFalse(status.getJSONObject("data").getBoolean("enabled"));

        List<String> enroll = send("INPOSBiometricNative", "{\"action\":\"enroll\",\"id\":2,\"identity\":\"kasir01\",\"pin\":\"1234\"}");
        assertTrue(enroll.isEmpty());
        touch("ok");
        assertTrue(only(enroll).getJSONObject("data").getBoolean("enabled"));

        List<String> unlock = send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":3}");
        touch("ok");
        JSONObject reply = only(unlock);
        assertEquals(3, reply.getInt("id"));
        assertEquals("kasir01", reply.getJSONObject("data").getString("identity"));
        assertEquals("1234", reply.getJSONObject("data").getString("pin"));
    }

    @Test
    public void aCanceledOrFailedFingerAnswersTheErrorAndUnlocksNothing() throws Exception {
        send("INPOSBiometricNative", "{\"action\":\"enroll\",\"id\":1,\"identity\":\"kasir01\",\"pin\":\"1234\"}");
        touch("ok");

        // A canceled prompt replies ok false with this error text and no data. A failed finger,
        // next, also gets no data.
        List<String> canceled = send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":2}");
        touch("cancel");
        JSONObject reply = only(canceled);
        assertFalse(reply.getBoolean("ok"));
        assertEquals("Verifikasi sidik jari dibatalkan.", reply.getString("error"));
        assertFalse(reply.has("data"));

        List<String> failed = send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":3}");
        touch("fail");
        assertFalse(only(failed).getBoolean("ok"));
        assertFalse(only(failed).has("data"));

        // Through the plugin, a cancel comes back as success false with error code CANCELED.
        String plugin = call("unlock", "{}");
        touch("cancel");
        JSONObject answer = answer(plugin);
        assertFalse(answer.getBoolean("success"));
        assertEquals("CANCELED", answer.getJSONObject("error").getString("code"));

        // The login stays enrolled, and the next finger still opens it.
        List<String> again = send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":4}");
        touch("ok");
        assertEquals("1234", only(again).getJSONObject("data").getString("pin"));
    }

    @Test
    public void oneVerificationAtATimeAndDisableRemovesPrefsAndKeys() throws Exception {
        send("INPOSBiometricNative", "{\"action\":\"enroll\",\"id\":1,\"identity\":\"kasir01\",\"pin\":\"1234\"}");
        touch("ok");
        assertTrue(keyStoreHolds("INPOS_BIOMETRIC_LOGIN_V1"));

        // Unlock 2 is left waiting on the prompt, so a second unlock and a disable are both turned
        // away at once, each with its own message.
        send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":2}");
        assertEquals("Verifikasi sebelumnya masih berlangsung.",
                only(send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":3}")).getString("error"));
        assertEquals("Sedang memverifikasi sidik jari.",
                only(send("INPOSBiometricNative", "{\"action\":\"disable\",\"id\":4}")).getString("error"));
        touch("cancel");
        // The page has one reply proxy per listener, so the answer to 2 comes on the latest message's.
        int answers = 0;
        // Across all reply lists, request 2 is answered exactly once, after the cancel.
        for (List<String> replies : conversations) for (String reply : replies) if (new JSONObject(reply).optInt("id") == 2) answers++;
        assertEquals(1, answers);

        // Disable empties the preference file and deletes the key alias, and a later unlock
        // reports that fingerprint login is not enabled.
        assertFalse(only(send("INPOSBiometricNative", "{\"action\":\"disable\",\"id\":5}")).getJSONObject("data").getBoolean("enabled"));
        assertTrue(prefs().getAll().isEmpty());
        assertFalse(keyStoreHolds("INPOS_BIOMETRIC_LOGIN_V1"));
        assertEquals("Login sidik jari belum diaktifkan.",
                only(send("INPOSBiometricNative", "{\"action\":\"unlock\",\"id\":6}")).getString("error"));
    }
}
