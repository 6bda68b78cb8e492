/*
 * Exercises the native login panel shown over the login page, against a local login server with
 * two accounts and a shadowed fingerprint sensor. setUp points NativeLoginPanel's static baseUrl
 * at the server and opens the login host, so each test starts with the overlay shown. tearDown
 * closes the server and restores the old URL. The helpers type an identity and tap keypad digits,
 * reload the login page to bring the panel back, and read the fingerprint preferences. The tests
 * then check the server's requests, the WebView URL, cookies and stored accounts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import host.ChromiumWebViewShadow;
import host.FingerprintSensor;
import host.Launcher;
import host.LoginServer;
import host.PageActions;

import id.inpos.kasir.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The native login panel as the app shows it over the login page, against the login server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, FingerprintSensor.class})
public class NativeLoginPanelTest {
    private LoginServer server;
    private String baseUrl;
    private PageActions page;

    @Before
    public void setUp() throws Exception {
        Map<String, String> accounts = new HashMap<>();
        accounts.put("kasir01", "123456");
        accounts.put("kasir02", "654321");
        server = new LoginServer(accounts);
        // The original static value is kept so tearDown can put it back for later tests.
        baseUrl = NativeLoginPanel.baseUrl;
        NativeLoginPanel.baseUrl = server.baseUrl();
        page = Launcher.start(Launcher.launchIntent(null), 1000);
        page.load("https://login.kasir.example/");
        // Loading a login-host URL is what brings the overlay up.
        assertNotNull(panel().overlay);
    }

    @After
    public void tearDown() {
        server.close();
        NativeLoginPanel.baseUrl = baseUrl;
    }

    private NativeLoginPanel panel() {
        return MainActivity.getNativeLogin(page.activity());
    }

    /** The identity, Sign in, then the six keys of the keypad. */
    private void signIn(String identity, String pin) {
        page.type(identity);
        page.tap("Sign in");
        page.idle(100);
        keys(pin);
    }

    private void keys(String pin) {
        // One tap per digit with a short idle, and a longer idle after the last key so the sign-in
        // request can finish.
        for (char key : pin.toCharArray()) {
            page.tap(String.valueOf(key));
            page.idle(50);
        }
        page.idle(1000);
    }

    /** The app page loads, then the WebView heads for the login page again. */
    private void loginPageAgain() {
        page.load("https://app.kasir.example/");
        // Reaching the app page removes the overlay, and heading back to the login host shows it
        // again.
        assertNull(panel().overlay);
        page.load("https://login.kasir.example/");
        page.idle(300);
        assertNotNull(panel().overlay);
    }

    private SharedPreferences fingerprintLogin() {
        // The preferences file read for the fingerprint identity and payload keys.
        return page.activity().getSharedPreferences("inpos_biometric_v1", 0);
    }

    @Test
    public void aRightPinSignsInAndThePanelGoesWhenTheAppPageHasLoaded() {
        signIn("kasir01", "123456");
        // After a PIN sign-in the panel offers fingerprint sign-in. Not now declines it, and the
        // overlay stays until the app page loads.
        assertTrue(page.tap("Not now"));
        page.idle(300);
        assertEquals(Collections.singletonList("POST /api/auth/login"), server.requests());
        assertEquals("https://app.kasir.example/", page.webView().getUrl());
        // Exactly one login POST is made, and the session cookie on the app host shows the
        // server's reply reached the WebView's cookie store.
        assertTrue(CookieManager.getInstance().getCookie("https://app.kasir.example/").contains("inpos_session="));
        assertEquals("kasir01", panel().getAccounts().get(0).optString("identity"));
        assertNotNull(panel().overlay);

        page.load("https://app.kasir.example/");
        assertNull(panel().overlay);
    }

    @Test
    public void aWrongPinShowsTheServersErrorAndAShortIdentityAsksNothing() {
        signIn("kasir01", "654321");
        assertEquals(Collections.singletonList("POST /api/auth/login"), server.requests());
        // The server's own text; the panel's fallback (in this English locale) reads otherwise.
        assertEquals("Akun atau PIN salah.", panel().errorView.getText().toString());
        // A failed sign-in leaves the WebView on the local start page and saves no account.
        assertEquals("https://localhost/index.html", page.webView().getUrl());
        assertTrue(panel().getAccounts().isEmpty());

        page.tap("Switch account");
        // The field is emptied first so the identity is the single letter a, which is rejected
        // without a request and leaves the count at one.
        panel().usernameField.setText("");
        page.type("a");
        page.tap("Sign in");
        page.idle(500);
        assertEquals("Enter your account.", panel().errorView.getText().toString());
        assertEquals(1, server.requests().size());
    }

    @Test
    public void theFingerprintTakenAfterAPinSignInSignsInNextTime() {
        signIn("kasir01", "123456");
        assertTrue(page.tap("Yes"));
        page.idle(300);
        // Touching the sensor with ok enrols the fingerprint for kasir01 and continues to the app
        // page.
        assertTrue(FingerprintSensor.touch("ok"));
        page.idle(500);
        assertEquals("https://app.kasir.example/", page.webView().getUrl());
        assertEquals("kasir01", fingerprintLogin().getString("native_identity", ""));

        loginPageAgain();
        // While the panel is back up, the WebView shows about:blank.
        assertEquals("about:blank", page.webView().getUrl());
        assertTrue(page.tap("Sign in with fingerprint"));
        page.idle(300);
        assertTrue(FingerprintSensor.touch("ok"));
        page.idle(1000);
        // Fingerprint sign-in still posts to the login endpoint, making a second request, and the
        // enrolment prompt does not appear again.
        assertEquals(Arrays.asList("POST /api/auth/login", "POST /api/auth/login"), server.requests());
        assertEquals("https://app.kasir.example/", page.webView().getUrl());
        assertFalse(page.shows("Sign in with fingerprint?"));
    }

    @Test
    public void notNowIsNotAskedAgainAndRemovingAnAccountClearsItsFingerprint() {
        signIn("kasir01", "123456");
        assertTrue(page.tap("Not now"));
        page.idle(300);
        assertEquals("https://app.kasir.example/", page.webView().getUrl());

        loginPageAgain();
        page.tap("Switch account");
        // Switch account, then Use another account, opens a fresh sign-in for the second identity.
        page.tap("Use another account");
        signIn("kasir02", "654321");
        assertTrue(page.tap("Yes"));
        page.idle(300);
        assertTrue(FingerprintSensor.touch("ok"));
        page.idle(500);
        assertEquals("kasir02", fingerprintLogin().getString("native_identity", ""));

        loginPageAgain();
        // Tapping the saved kasir01 goes straight to the keypad, and no fingerprint offer follows
        // because Not now was chosen for it earlier.
        page.tap("kasir01");
        keys("123456");
        assertEquals(3, server.requests().size());
        assertFalse(page.shows("Sign in with fingerprint?"));
        assertEquals("https://app.kasir.example/", page.webView().getUrl());

        loginPageAgain();
        // Pressing the saved kasir02 brings up Remove, which clears its fingerprint identity and
        // payload and leaves one stored account.
        assertTrue(page.press("kasir02"));
        assertTrue(page.tap("Remove"));
        page.idle(300);
        assertEquals("", fingerprintLogin().getString("native_identity", ""));
        assertFalse(fingerprintLogin().contains("payload"));
        assertEquals(1, panel().getAccounts().size());
    }
}
