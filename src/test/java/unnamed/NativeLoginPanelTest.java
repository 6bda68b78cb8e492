package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import id.inpos.kasir.MainActivity;

import host.LoginServer;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeLoginPanelTest {
    private LoginServer server;
    private NativeLoginPanel panel;
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        Locale.setDefault(new Locale("in", "ID"));
        server = new LoginServer(Collections.singletonMap("kasir01", "123456"));
        NativeLoginPanel.baseUrl = server.baseUrl();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        panel = new NativeLoginPanel(activity, new LoginRouteCallback(4, activity));
        panel.show(false);
        assertNotNull(panel.overlay);
    }

    @After
    public void tearDown() {
        panel.executor.shutdownNow();
        server.close();
        Locale.setDefault(locale);
    }

    private void signIn(String identity, String pin) throws Exception {
        panel.usernameField.setText(identity);
        panel.pinField.setText(pin);
        panel.attemptLogin();
        panel.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRightPinSignsInAndTheWebViewGoesOnToTheApp() throws Exception {
        signIn("kasir01", "123456");
        assertEquals(Collections.singletonList("POST /api/auth/login"), server.requests());
        assertTrue(panel.closeWhenAppLoads);
        assertEquals("", panel.errorMessage);
        assertEquals("kasir01", panel.getAccounts().get(0).optString("identity"));
        assertTrue(CookieManager.getInstance().getCookie(NativeLoginPanel.APP_URL).contains("inpos_session="));
    }

    @Test
    public void aWrongPinShowsTheServersErrorAndAShortIdentityAsksNothing() throws Exception {
        signIn("a", "123456");
        assertTrue(server.requests().isEmpty());
        assertEquals("Isi akun dulu.", panel.errorMessage);

        signIn("kasir01", "654321");
        assertEquals(Collections.singletonList("POST /api/auth/login"), server.requests());
        assertFalse(panel.closeWhenAppLoads);
        assertEquals("Akun atau PIN salah.", panel.errorMessage);
        assertEquals(View.VISIBLE, panel.errorView.getVisibility());
        assertEquals("Akun atau PIN salah.", panel.errorView.getText().toString());
    }
}
