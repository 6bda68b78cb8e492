package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.LoginServer;
import host.PageActions;

import id.inpos.kasir.MainActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The native login panel as the app shows it over the login page, against the login server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class NativeLoginPanelTest {
    private LoginServer server;
    private String baseUrl;
    private PageActions page;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(Collections.singletonMap("kasir01", "123456"));
        baseUrl = NativeLoginPanel.baseUrl;
        NativeLoginPanel.baseUrl = server.baseUrl();
        page = Launcher.start(Launcher.launchIntent(null), 1000);
        page.load("https://login.kasir.example/");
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
        for (char key : pin.toCharArray()) {
            page.tap(String.valueOf(key));
            page.idle(50);
        }
        page.idle(1000);
    }

    @Test
    public void aRightPinSignsInAndThePanelGoesWhenTheAppPageHasLoaded() {
        signIn("kasir01", "123456");
        assertEquals(Collections.singletonList("POST /api/auth/login"), server.requests());
        assertEquals("https://app.kasir.example/", page.webView().getUrl());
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
        assertEquals("https://localhost/index.html", page.webView().getUrl());
        assertTrue(panel().getAccounts().isEmpty());

        page.tap("Switch account");
        panel().usernameField.setText("");
        page.type("a");
        page.tap("Sign in");
        page.idle(500);
        assertEquals("Enter your account.", panel().errorView.getText().toString());
        assertEquals(1, server.requests().size());
    }
}
