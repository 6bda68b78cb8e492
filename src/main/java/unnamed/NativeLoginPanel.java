/*
 * The native login panel that MainActivity lays over the WebView when the page heads for the login
 * origin (MainActivity calls it NativeLogin; the listeners call it NativeLoginPanel). It shows the
 * accounts saved on this device, a six-digit keypad for the chosen account, or a form for another
 * identity and PIN, and signs in with POST /api/auth/login on the login server. A signed-in session
 * (the server's Set-Cookie values, handed to the WebView's cookie store) sends the WebView to the app
 * page, and the panel closes once that page has loaded (HostWebViewClient, closeWhenAppLoads).
 * Saved accounts and the per-identity fingerprint opt-outs live in the inpos_native_login_v1
 * preferences; the one fingerprint login (identity and PIN, encrypted) in inpos_biometric_v1. The
 * server's base URL is baseUrl (system property inpos.login.base), so a run can point it at a
 * server of its own.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import id.inpos.kasir.INPOSSystemUIPlugin;
import id.inpos.kasir.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views and flags are touched on the main thread. Network requests run one at a time on executor,
 * and their answers are posted back to the main thread, as MainThreadTask kind 1 for a login.
 * Every visible change goes through rebuild, which draws from the current flags: signingIn,
 * closeWhenAppLoads, accountMode, lastIdentity and errorMessage.
 */
public final class NativeLoginPanel {
    private static final String TAG = "INPOSNativeLogin";
    public static final String LOGIN_HOST = "login.kasir.example";
    public static final String APP_URL = "https://app.kasir.example/";
    public static final String PIN_RESET_REQUEST_PATH = "/api/auth/pin-reset/request";
    public static final String PIN_RESET_VERIFY_PATH = "/api/auth/pin-reset/verify";
    public static final String PREFS = "inpos_native_login_v1";
    /**
     * Period of sessionPoll. Each poll that finds no new session also rotates the greeting, so the
     * greeting changes every three seconds while the panel is up.
     */
    private static final long SESSION_POLL_MS = 3000L;
    /** The app page's dark flag and bar colour, as the panel's theme ({dark, bar}). */
    private static final String APP_THEME_SCRIPT = "(function(){var d=document.documentElement.getAttribute('data-theme')==='dark';"
            + "var m=document.querySelector('meta[name=theme-color]');var c=String(m&&m.getAttribute('content')||'').trim();"
            + "return {dark:d,bar:/^#[0-9a-fA-F]{6}$/.test(c)?c:''};})()";
    /** Where sendRequest goes; the system property inpos.login.base replaces it. */
    public static volatile String baseUrl = System.getProperty("inpos.login.base", "https://" + LOGIN_HOST);

    /**
     * activity and context are the same object; context is used for preferences, activity for
     * views, dialogs and the bridge.
     */
    public final MainActivity activity;
    public final Context context;
    /**
     * Every WebView navigation the panel makes goes through route; a LoginRouteCallback only loads
     * URLs when its kind is 4.
     */
    public final LoginRouteCallback route;
    /** Main-thread handler for the session poll; onPause and onDestroy clear it. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Where background answers come back to the main thread. */
    public final Handler mainHandler = handler;
    /** Runs the network requests one at a time. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A non-null overlay is the panel's "up" state: show, showIfNeeded, resume, sessionPoll and
     * onLoginResult all test it, and close sets it back to null.
     */
    public FrameLayout overlay;
    /**
     * rebuild returns at once while container is null, so state changes made after close only
     * update fields.
     */
    public LinearLayout container;
    /**
     * The form and keypad views are recreated by every rebuild, which first copies their text into
     * usernameValue and pinValue so typing survives the redraw.
     */
    public EditText usernameField;
    public EditText pinField;
    public TextView errorView;
    public TextView pinDots;
    /** The greeting at the top; the session poll rotates it. */
    public TextView helloView;

    /** While the panel is being put up. */
    public boolean opening;
    /** While a login request is out. */
    public boolean signingIn;
    /** True shows the form for another identity instead of the saved accounts. */
    public boolean accountMode;
    /**
     * When true, buildForm shows the PIN field unmasked and labels the link under it Hide instead
     * of Show.
     */
    public boolean pinVisible;
    /** Set by a successful login: the panel closes once the app page has loaded. */
    public boolean closeWhenAppLoads;
    /**
     * Recorded on each show call; when true, show asks the app page for its colours.
     */
    public boolean fromApp;
    /** The account chosen for the keypad; null shows the list. */
    public String lastIdentity;
    /**
     * Keep the form's text across rebuilds; onLoginResult empties pinValue after every answer.
     */
    public String usernameValue = "";
    public String pinValue = "";
    public String errorMessage = "";
    /**
     * Keypad digits. updatePinDots fills one dot for each of the first six, and
     * submitPinForAccount signs in only at exactly six; show, selectAccount, startLogin's answer
     * and close empty it.
     */
    public final StringBuilder pinBuffer = new StringBuilder();
    /** Colours from the page ({dark, bar}); null follows the system. */
    public JSONObject theme;
    /**
     * Index into getHellos, advanced modulo its size by rotateHello and clamped to the last
     * greeting by rebuild.
     */
    public int helloIndex;
    public int lastTopInset = -1;
    public int lastBottomInset = -1;
    /**
     * The page continueLogin opens; onLoginResult sets it to the server's redirect only when that
     * is https on APP_URL's host, else APP_URL.
     */
    private String redirectAfterLogin = APP_URL;
    /**
     * The inpos_session cookie as it stood when the panel opened, or as this panel's own login
     * left it. sessionPoll only acts on a cookie that differs from it, so a session that was
     * already there does not trigger a jump.
     */
    private String sessionAtOpen;

    /**
     * While the panel is up, a session cookie that appears (set elsewhere) takes the WebView on to the
     * app; otherwise the greeting moves on to the next one.
     */
    public final Runnable sessionPoll = new Runnable() {
        @Override
        public void run() {
            // The panel closed between posting and running: returning without reposting ends the
            // loop.
            if (overlay == null) return;
            String session = sessionCookie();
            // Example: the panel opened with no cookie, so sessionAtOpen is null. A later poll
            // reads inpos_session=abc, which differs, so the WebView goes to APP_URL. signingIn
            // holds this back while the panel's own request is out.
            if (!signingIn && session != null && !session.equals(sessionAtOpen)) {
                Log.i(TAG, "session_found");
                closeWhenAppLoads = true;
                // No repost after this, so the poll stops. closeWhenAppLoads makes any later
                // rebuild show the opening message instead of the form.
                route.open(APP_URL);
                return;
            }
            rotateHello();
            // Reposts itself. resume removes any pending copy before posting, so repeated calls do
            // not stack polls.
            handler.postDelayed(this, SESSION_POLL_MS);
        }
    };

    /**
     * Builds no views; they appear only when show runs.
     */
    public NativeLoginPanel(MainActivity activity, LoginRouteCallback route) {
        this.activity = activity;
        this.context = activity;
        this.route = route;
    }

    // ---- Where the panel applies ----

    /**
     * https://login.kasir.example with the root, /login or /index.html path. A referral link (a ref
     * query, see MainActivity.referralTargetForUri) is the web page's sign-up, not a login, so the
     * WebView keeps it.
     */
    public static boolean isLoginUrl(String url) {
        // Null, unparsable and non-https URLs are never login pages.
        if (url == null) return false;
        try {
            Uri uri = Uri.parse(url);
            // The host is lower-cased before comparing, and the scheme check ignores case, so
            // mixed-case spellings still match.
            if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null
                    || !LOGIN_HOST.equals(uri.getHost().toLowerCase(Locale.ROOT))) return false;
            if (uri.getQueryParameter("ref") != null) return false;
            // Example: paths /login/ and an empty path match. /login with a query other than ref
            // matches too, since only ref is checked. /dashboard does not.
            String path = uri.getPath() == null ? "" : uri.getPath();
            return path.isEmpty() || "/".equals(path) || "/login".equals(path) || "/login/".equals(path) || "/index.html".equals(path);
        } catch (RuntimeException error) {
            return false;
        }
    }

    // ---- Showing and closing ----

    public void showIfNeeded(boolean fromApp) {
        // opening covers the time inside show before the overlay exists; a direct show call on an
        // open panel only redraws it.
        if (overlay == null && !opening) show(fromApp);
    }

    public void show(boolean fromApp) {
        // A finishing or destroyed activity gets no overlay.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        this.fromApp = fromApp;
        // Already up: only fromApp changes, and the current state is drawn again.
        if (overlay != null) {
            restoreFocus();
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is added as a full-size child of the content frame; any other root skips
        // showing.
        if (!(content instanceof FrameLayout)) return;
        opening = true;
        // Leftovers from an earlier attempt are cleared so they do not show in the new panel.
        closeWhenAppLoads = false;
        signingIn = false;
        errorMessage = "";
        pinBuffer.setLength(0);
        List<JSONObject> accounts = getAccounts();
        // No saved accounts opens the form; exactly one opens its keypad at once; two or more open
        // the list, since lastIdentity stays null and accountMode is false. Example: accounts
        // [a@x] give accountMode false and lastIdentity a@x, which is a keypad.
        accountMode = accounts.isEmpty();
        lastIdentity = accounts.size() == 1 ? accounts.get(0).optString("identity") : null;
        overlay = new FrameLayout(activity);
        // A clickable overlay takes the touches itself, so they do not reach the WebView below.
        overlay.setClickable(true);
        overlay.setFocusable(true);
        // Elevation draws the overlay above its siblings in the content frame.
        overlay.setElevation(dp(40));
        ScrollView scroll = new ScrollView(activity);
        scroll.setFillViewport(true);
        scroll.setPadding(dp(24), dp(48), dp(24), 0);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        scroll.addView(container, new FrameLayout.LayoutParams(-1, -2));
        overlay.addView(scroll, new FrameLayout.LayoutParams(-1, -1));
        ((FrameLayout) content).addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        InsetsListenerSupport.setListener(overlay, new DispatchAdapter(8, this));
        // Taken before the poll starts, so a session already present at open never counts as new.
        sessionAtOpen = sessionCookie();
        // The overlay and container exist now, so the first rebuild inside restoreFocus can draw
        // the state chosen above.
        opening = false;
        restoreFocus();
        Log.i(TAG, "shown from_app=" + fromApp + " accounts=" + accounts.size());
        // The panel replaces the web login page, so the launch splash may go.
        MainActivity.markSplashReady(activity);
        // The bars take the system colours first; when fromApp is true, theme may be replaced
        // later through readAppTheme.
        applyBars(darkMode(), barColor());
        if (fromApp) readAppTheme();
        // Starts the session poll.
        resume();
    }

    /** Opened from the app page: the panel takes that page's colours (SwitchTask 3). */
    private void readAppTheme() {
        // With no bridge or WebView, the panel keeps the system colours.
        WebView webView = activity.getBridge() == null ? null : activity.getBridge().webView;
        if (webView == null) return;
        // evaluateJavascript answers with the script's result as JSON text, so an object starts
        // with "{"; anything else, such as the text null, is skipped.
        webView.evaluateJavascript(APP_THEME_SCRIPT, value -> {
            try {
                // A result that fails to parse leaves theme as it was.
                if (value != null && value.startsWith("{")) handler.post(new SwitchTask(3, this, new JSONObject(value)));
            } catch (Exception ignored) {
            }
        });
    }

    /** The greeting fades out, and SwitchTask 2 fades the next one in. */
    private void rotateHello() {
        // Skipped when there is no greeting view, for example after close.
        TextView view = helloView;
        if (view == null) return;
        // Example: with three greetings, index 2 wraps to 0.
        helloIndex = (helloIndex + 1) % getHellos().size();
        // A 200 ms fade out. SwitchTask 2 gets the view captured here rather than helloView, so it
        // acts on the view that faded.
        view.animate().alpha(0f).setDuration(200L).withEndAction(new SwitchTask(2, this, view)).start();
    }

    public void close() {
        // Drops the pending poll; a poll that still ran would stop at its overlay check anyway.
        handler.removeCallbacks(sessionPoll);
        // The keyboard is hidden before removal, because hideKeyboard needs the overlay's window
        // token.
        hideKeyboard();
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        // Dropping every view reference makes rebuild a no-op and lets showIfNeeded open a fresh
        // panel.
        overlay = null;
        container = null;
        usernameField = null;
        pinField = null;
        errorView = null;
        pinDots = null;
        helloView = null;
        opening = false;
        signingIn = false;
        closeWhenAppLoads = false;
        pinBuffer.setLength(0);
        // applyBars changed the system bars for the panel, so the activity is asked to refresh
        // them.
        activity.refreshSystemBarsAfterSplash();
        Log.i(TAG, "closed");
    }

    /** Back in front: the session poll starts again. */
    public void resume() {
        // Removing first keeps at most one poll pending when resume is called more than once.
        handler.removeCallbacks(sessionPoll);
        // Nothing is posted while the panel is closed.
        if (overlay != null) handler.postDelayed(sessionPoll, SESSION_POLL_MS);
    }

    /** After a configuration change: the panel is built again in the new size. */
    public void relayout() {
        // rebuild reads darkMode and barColor again, so a night-mode change takes effect.
        rebuild();
    }

    public void applyBars(boolean dark, int color) {
        // The same colour is passed for both bars.
        INPOSSystemUIPlugin.applySystemBars(activity, dark, color, color);
    }

    public boolean darkMode() {
        // System night mode comes from the night bits of the current configuration's uiMode.
        boolean system = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // A page theme wins; a theme without a dark key falls back to the system value.
        return theme == null ? system : theme.optBoolean("dark", system);
    }

    public int barColor() {
        boolean dark = darkMode();
        // Fallbacks are 0xFF121212 when dark and white when light.
        int fallback = dark ? 0xFF121212 : Color.WHITE;
        if (theme == null) return fallback;
        try {
            String bar = theme.optString("bar", "");
            // APP_THEME_SCRIPT sends only #rrggbb or an empty string, and empty means the
            // fallback. Example: {dark:true, bar:""} gives 0xFF121212.
            return bar.isEmpty() ? fallback : Color.parseColor(bar);
        } catch (IllegalArgumentException error) {
            return fallback;
        }
    }

    // ---- Text ----

    /** Indonesian unless the device language is English. */
    public String localize(String indonesian, String english) {
        // Only the language is compared, so any English region counts.
        return "en".equals(Locale.getDefault().getLanguage()) ? english : indonesian;
    }

    public List<String> getHellos() {
        // Built fresh on each call, so a language change applies at the next rebuild. It always
        // holds three entries.
        return Arrays.asList(localize("Halo!", "Hello!"), localize("Selamat datang", "Welcome"),
                localize("Siap berjualan?", "Ready to sell?"));
    }

    // ---- Saved accounts ----

    public SharedPreferences getPrefs() {
        // Read on every getAccounts call, so there is no cached copy to keep in step.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved accounts ({identity, name}), newest first; an unreadable list counts as empty. */
    public List<JSONObject> getAccounts() {
        List<JSONObject> accounts = new ArrayList<>();
        try {
            // A missing key reads as an empty array.
            JSONArray stored = new JSONArray(getPrefs().getString("accounts", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject account = stored.optJSONObject(i);
                // Entries that are not objects, or whose identity is under two characters, are
                // dropped; two characters is also attemptLogin's minimum.
                if (account != null && account.optString("identity").length() >= 2) accounts.add(account);
            }
        } catch (Exception ignored) {
        }
        return accounts;
    }

    private void saveAccount(String identity, String name) {
        // The whole list is rewritten: the new account first, then the others minus any with the
        // same identity ignoring case. This keeps one entry per identity with the newest on top.
        // Example: saving B over [A, b] gives [B, A].
        JSONArray accounts = new JSONArray();
        try {
            // A null or empty name stores the identity as the name.
            accounts.put(new JSONObject().put("identity", identity).put("name", name == null || name.isEmpty() ? identity : name));
            for (JSONObject account : getAccounts()) {
                if (!account.optString("identity").equalsIgnoreCase(identity)) accounts.put(account);
            }
        } catch (Exception ignored) {
        }
        getPrefs().edit().putString("accounts", accounts.toString()).apply();
    }

    /**
     * Lookup ignores case. An identity that is not saved gets an object with itself as the name,
     * so the keypad and the opt-out listener always have a name to show.
     */
    private JSONObject accountFor(String identity) {
        for (JSONObject account : getAccounts()) {
            if (account.optString("identity").equalsIgnoreCase(identity)) return account;
        }
        JSONObject account = new JSONObject();
        try {
            account.put("identity", identity).put("name", identity);
        } catch (Exception ignored) {
        }
        return account;
    }

    public void selectAccount(String identity) {
        // Leaves form mode and clears the keypad and error; the redraw then shows this account's
        // keypad.
        lastIdentity = identity;
        accountMode = false;
        pinBuffer.setLength(0);
        errorMessage = "";
        restoreFocus();
    }

    // ---- Signing in ----

    /** The form's login button: the identity needs two characters, the PIN six digits. */
    public void attemptLogin() {
        // Ignored while a request is out or the panel is still opening, so a double tap sends one
        // request.
        if (signingIn || opening) return;
        // Reads the live fields when they exist, the saved values otherwise; the identity is
        // trimmed, the PIN is not.
        String identity = usernameField == null ? usernameValue : usernameField.getText().toString().trim();
        String pin = pinField == null ? pinValue : pinField.getText().toString();
        usernameValue = identity;
        pinValue = pin;
        if (identity.length() < 2) {
            showError(localize("Isi akun dulu.", "Enter your account."));
            return;
        }
        // An empty PIN is not an error: loginWithAccount opens the keypad for the typed identity
        // instead.
        if (pin.isEmpty()) {
            loginWithAccount(identity, "");
            return;
        }
        // Exactly six ASCII digits; "12345" and "12a456" fail here.
        if (!pin.matches("[0-9]{6}")) {
            showError(localize("PIN harus 6 angka.", "The PIN must be 6 digits."));
            return;
        }
        loginWithAccount(identity, pin);
    }

    /** With a PIN the login starts; without one the keypad opens for the identity. */
    public void loginWithAccount(String identity, String pin) {
        if (pin == null || pin.isEmpty()) {
            selectAccount(identity);
            return;
        }
        startLogin(identity, pin);
    }

    /** A tap on an account opens its keypad; a full keypad signs in. */
    public void submitPinForAccount(JSONObject account) {
        String identity = account.optString("identity");
        // Signs in only with six digits, and only when the tapped account is the chosen one
        // ignoring case, or none is chosen. Example: chosen a@x, buffer 123456: a tap on a@x logs
        // in, while a tap on b@x opens b@x's keypad with the digits cleared.
        if (pinBuffer.length() == 6 && identity.equalsIgnoreCase(lastIdentity == null ? identity : lastIdentity)) {
            startLogin(identity, pinBuffer.toString());
        } else {
            selectAccount(identity);
        }
    }

    private void startLogin(String identity, String pin) {
        // A second call while a login is out is dropped.
        if (signingIn) return;
        signingIn = true;
        errorMessage = "";
        lastIdentity = identity;
        // With signingIn set, this rebuild shows the progress text in place of the form or keypad
        // before the request leaves.
        rebuild();
        // DispatchTask kind 3 sends POST /api/auth/login and hands the answer to onLoginResult.
        executor.execute(new DispatchTask(this, true, identity, pin, 3));
    }

    /**
     * 200 with ok true signs in: the account is saved, the session cookies go to the WebView and it
     * goes on to the server's redirect (an app page) or the app's start page. Anything else shows
     * the server's error, or a connection error when there was no answer, and empties the keypad.
     */
    public void onLoginResult(ApiResponse response, String identity, String pin, boolean remember) {
        // Request state is cleared before the overlay check, so a panel closed meanwhile is left
        // consistent.
        signingIn = false;
        pinBuffer.setLength(0);
        pinValue = "";
        // The panel closed meanwhile: the answer is dropped, and nothing is saved and no cookie is
        // set.
        if (overlay == null) return;
        if (response == null) {
            showError(localize("Tidak dapat terhubung. Coba lagi.", "Cannot connect. Try again."));
            return;
        }
        JSONObject body = response.body;
        // Example: 401 with {ok:false, error:"…"} shows that error. 200 without ok shows the
        // default wrong-credentials text. A non-JSON body leaves body null and shows the generic
        // failure text.
        if (response.code != 200 || body == null || !body.optBoolean("ok")) {
            showError(body == null ? localize("Gagal masuk. Coba lagi.", "Sign-in failed. Try again.")
                    : body.optString("error", localize("Akun atau PIN salah.", "Wrong account or PIN.")));
            return;
        }
        // The account is saved under the server's name, or the identity when there is none.
        if (remember) saveAccount(identity, body.optString("name", identity));
        CookieManager cookies = CookieManager.getInstance();
        // Each Set-Cookie value is stored against APP_URL, so the session belongs to the app host
        // rather than the host that answered.
        for (String cookie : response.cookies) cookies.setCookie(APP_URL, cookie);
        try {
            // flush writes the cookies to storage now; a throw here must not stop the login.
            cookies.flush();
        } catch (RuntimeException ignored) {
        }
        String redirect = body.optString("redirect", APP_URL);
        Uri target = Uri.parse(redirect);
        // Only https redirects on the app host are followed. Anything else, including http or the
        // login host, becomes APP_URL.
        redirectAfterLogin = "https".equals(target.getScheme()) && "app.kasir.example".equals(target.getHost()) ? redirect : APP_URL;
        lastIdentity = identity;
        errorMessage = "";
        Log.i(TAG, "login_ok");
        // When the fingerprint offer is shown, its buttons continue the login instead.
        if (!offerFingerprint(identity, pin)) continueLogin();
    }

    /** Goes on to the app page; the panel closes when that page has loaded. */
    public void continueLogin() {
        // Set before rebuild, so the panel shows the opening message.
        closeWhenAppLoads = true;
        // The login's own cookie now counts as known, so sessionPoll does not send a second
        // navigation over the redirect.
        sessionAtOpen = sessionCookie();
        if (container != null) rebuild();
        route.open(redirectAfterLogin);
    }

    /**
     * Fingerprint sign-in needs a saved biometric login for the identity on this device (in the
     * form, the one saved): the prompt unlocks it, and its identity and PIN sign in as typed ones do.
     */
    public void attemptFingerprint() {
        SharedPreferences biometric = context.getSharedPreferences(Biometrics.PREFS, Context.MODE_PRIVATE);
        String saved = biometric.getString("native_identity", "");
        // The form has no chosen account, so the saved identity is used as is; with a chosen
        // account, the two must match ignoring case.
        if (saved.isEmpty() || (lastIdentity != null && !saved.equalsIgnoreCase(lastIdentity))) {
            showError(localize("Masuk dengan sidik jari belum aktif untuk akun ini.", "Fingerprint sign-in is not set up for this account."));
            return;
        }
        String usePin = localize("Gunakan PIN untuk masuk.", "Use your PIN to sign in.");
        try {
            // enrollFingerprint stored the iv and payload in Base64.
            byte[] iv = Base64.decode(biometric.getString("iv", ""), Base64.DEFAULT);
            byte[] payload = Base64.decode(biometric.getString("payload", ""), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The cipher is only set up here; it becomes usable once the prompt authenticates it,
            // which is why decryption waits for the callback.
            cipher.init(Cipher.DECRYPT_MODE, BiometricLoginBridge.getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
            promptFingerprint(localize("Masuk dengan sidik jari", "Sign in with fingerprint"), cipher, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        // The payload is the {identity, pin} JSON that enrollFingerprint
                        // encrypted; GCM's tag check makes a changed payload throw and show the
                        // PIN hint.
                        JSONObject login = new JSONObject(new String(result.getCryptoObject().getCipher().doFinal(payload), StandardCharsets.UTF_8));
                        // The PIN is present, so loginWithAccount starts the login at once.
                        loginWithAccount(login.getString("identity"), login.getString("pin"));
                    } catch (Exception error) {
                        showError(usePin);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Cancel, the Use PIN button and lockouts all end here with the same PIN hint.
                    showError(usePin);
                }
            });
        } catch (Exception error) {
            // A key that new fingerprints invalidated goes with its login; the next PIN sign-in offers a new one.
            if (error instanceof KeyPermanentlyInvalidatedException) Biometrics.clearNative(context);
            showError(usePin);
        }
    }

    /**
     * After a PIN sign-in, on a device that can use a fingerprint, an identity with no saved
     * fingerprint login and no opt-out (bio_no_) is offered one. Yes keeps the identity and PIN
     * encrypted under the page's biometric key (inpos_biometric_v1) once the prompt unlocks it; Not
     * now records the opt-out (AccountRemovalListener). Either way the login goes on.
     */
    private boolean offerFingerprint(String identity, String pin) {
        // Three early outs: the checker gives a non-zero answer, the identity already holds the
        // saved login, or it opted out. The opt-out key is lower-cased, so it matches whatever
        // case the identity was typed in.
        if (new BiometricChecker(new BiometricContext(activity)).canAuthenticate(15) != 0
                || identity.equalsIgnoreCase(context.getSharedPreferences(Biometrics.PREFS, Context.MODE_PRIVATE).getString("native_identity", ""))
                || getPrefs().getBoolean("bio_no_" + identity.toLowerCase(Locale.ROOT), false)) return false;
        // The new session is this sign-in's own: the session poll must not take the WebView on meanwhile.
        sessionAtOpen = sessionCookie();
        // Not cancellable, so one of the two buttons always runs and the login cannot stall behind
        // a dismissed dialog.
        new AlertDialog.Builder(activity)
                .setTitle(localize("Masuk dengan sidik jari?", "Sign in with fingerprint?"))
                .setMessage(localize("Lain kali " + identity + " masuk dengan sidik jari di perangkat ini.",
                        "Next time " + identity + " signs in with a fingerprint on this device."))
                .setCancelable(false)
                .setPositiveButton(localize("Ya", "Yes"), (dialog, which) -> enrollFingerprint(identity, pin))
                .setNegativeButton(localize("Nanti saja", "Not now"), new AccountRemovalListener(this, identity, accountFor(identity)))
                .show();
        // true tells onLoginResult that the dialog now continues the login.
        return true;
    }

    private void enrollFingerprint(String identity, String pin) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is given, so the provider picks a fresh one; getIV reads it back after the
            // prompt, and it is stored next to the payload.
            cipher.init(Cipher.ENCRYPT_MODE, BiometricLoginBridge.getOrCreateSecretKey());
            promptFingerprint(localize("Aktifkan masuk dengan sidik jari", "Turn on fingerprint sign-in"), cipher, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        Cipher unlocked = result.getCryptoObject().getCipher();
                        byte[] encrypted = unlocked.doFinal(new JSONObject().put("identity", identity).put("pin", pin).toString().getBytes(StandardCharsets.UTF_8));
                        context.getSharedPreferences(Biometrics.PREFS, Context.MODE_PRIVATE).edit()
                                .putString("payload", Base64.encodeToString(encrypted, Base64.NO_WRAP))
                                .putString("iv", Base64.encodeToString(unlocked.getIV(), Base64.NO_WRAP))
                                .putString("native_identity", identity).apply();
                        Log.i(TAG, "fingerprint_saved");
                    } catch (Exception error) {
                        Log.w(TAG, "fingerprint_not_saved", error);
                    }
                    // Saved or not, the login goes on; only the log records which.
                    continueLogin();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    continueLogin();
                }
            });
        } catch (Exception error) {
            // A key or cipher failure skips the prompt and goes straight on.
            continueLogin();
        }
    }

    /** The system's fingerprint prompt for cipher (the biometric-bound key's), answering callback on the main thread. */
    private void promptFingerprint(String title, Cipher cipher, BiometricPrompt.AuthenticationCallback callback) {
        PromptBuilder prompt = new PromptBuilder(3);
        prompt.title = title;
        prompt.subtitle = localize("Sidik jari perangkat untuk INPOS", "This device's fingerprint for INPOS");
        prompt.allowedAuthenticators = 15;
        // The negative button names the PIN path, which both callers' error callbacks handle like
        // any other error.
        prompt.negativeButtonText = localize("Gunakan PIN", "Use PIN");
        // The crypto object binds the prompt to the cipher; the authenticated cipher comes back in
        // the result for doFinal.
        new FieldHolder(activity, AppCompatColorResources.getMainExecutor(activity), callback)
                .authenticate(prompt.build(), new BiometricPrompt.CryptoObject(cipher));
    }

    /**
     * Blocking network I/O, run on executor: Android throws NetworkOnMainThreadException on the
     * main thread. It returns for any HTTP status and throws when no connection is made.
     */
    public ApiResponse sendRequest(String method, String path, String body, int timeoutMs) throws Exception {
        // baseUrl is read on each call, so a change applies to the next request; path must start
        // with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // Redirects are not followed, so a 3xx comes back with its own code and its Set-Cookie
            // headers are still collected.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Accept", "application/json");
            // A null body sends no body and no Content-Type.
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(bytes);
                }
            }
            // Sends the request; a connection failure throws out of the method, while an error
            // status returns normally.
            int code = connection.getResponseCode();
            List<String> cookies = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line is stored under a null key, hence the check. Names are compared
                // ignoring case because servers differ in case.
                if (header.getKey() != null && "set-cookie".equalsIgnoreCase(header.getKey())) cookies.addAll(header.getValue());
            }
            // 4xx and 5xx bodies come from the error stream, which can be null.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            JSONObject json = null;
            if (stream != null) {
                try (InputStream input = stream) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Reading stops at the end of the stream or once 65536 bytes are held. The
                    // check runs before each read, so the last read can add up to 4095 more.
                    // Example: after 16 reads of 4096 the size is 65536 and reading stops.
                    for (int count; (count = input.read(buffer)) != -1 && output.size() < 65536; ) output.write(buffer, 0, count);
                    String text = new String(output.toByteArray(), StandardCharsets.UTF_8).trim();
                    // Only a JSON object is parsed; arrays, HTML or bad JSON leave json null, and
                    // the code and cookies are still returned.
                    if (text.startsWith("{")) json = new JSONObject(text);
                } catch (Exception ignored) {
                }
            }
            return new ApiResponse(code, json, cookies);
        } finally {
            // Runs on every path, including a throw.
            connection.disconnect();
        }
    }

    // ---- PIN reset ----

    public void showForgotDialog(String identity) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(22), dp(8), dp(22), 0);
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setHint(localize("Email / nomor HP", "Email / phone number"));
        // Prefilled with the identity given, or empty when it is null.
        input.setText(identity == null ? "" : identity);
        layout.addView(input);
        TextView status = new TextView(activity);
        status.setTextColor(0xFFC62828);
        layout.addView(status);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(localize("Lupa PIN", "Forgot PIN"))
                .setMessage(localize("Kami kirim kode untuk membuat PIN baru.", "We will send a code to set a new PIN."))
                .setView(layout)
                .setPositiveButton(localize("Kirim kode", "Send code"), null)
                .setNegativeButton(localize("Batal", "Cancel"), null)
                .create();
        dialog.show();
        // getButton returns null until the dialog is shown, hence this order.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new LoginClickListener(this, dialog, input, status));
    }

    /** The code was sent: a second dialog takes the code and the new PIN. */
    public void onCodeSent(String identity, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(22), dp(8), dp(22), 0);
        EditText code = new EditText(activity);
        code.setSingleLine(true);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        code.setHint(localize("Kode", "Code"));
        layout.addView(code);
        EditText pin = new EditText(activity);
        pin.setSingleLine(true);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Same input type and six-character limit as the form's PIN field.
        pin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pin.setHint(localize("PIN baru (6 angka)", "New PIN (6 digits)"));
        layout.addView(pin);
        TextView status = new TextView(activity);
        status.setTextColor(0xFFC62828);
        layout.addView(status);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(localize("Buat PIN baru", "Set a new PIN"))
                .setMessage(message == null || message.isEmpty() ? localize("Masukkan kode yang kami kirim.", "Enter the code we sent.") : message)
                .setView(layout)
                .setPositiveButton(localize("Simpan", "Save"), null)
                .setNegativeButton(localize("Batal", "Cancel"), null)
                .create();
        dialog.show();
        // Same after-show listener as in showForgotDialog, so a wrong entry keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String codeText = code.getText().toString().trim();
            String pinText = pin.getText().toString();
            // Checked in order: an empty code, then a PIN that is not six digits; each shows its
            // message in status.
            if (codeText.isEmpty()) {
                status.setText(localize("Isi kode dulu.", "Enter the code."));
                return;
            }
            if (!pinText.matches("[0-9]{6}")) {
                status.setText(localize("PIN harus 6 angka.", "The PIN must be 6 digits."));
                return;
            }
            // Disabled so a second tap cannot send another request. TaskRunnable kind 6 receives
            // the button, the status and the dialog.
            view.setEnabled(false);
            executor.execute(new TaskRunnable(this, identity, codeText, pinText, view, status, dialog, 6));
        });
    }

    // ---- Building the panel ----

    public void showError(String message) {
        // A null message becomes empty, which rebuild hides.
        errorMessage = message == null ? "" : message;
        restoreFocus();
    }

    /** Builds the panel again for the current state, with the focus where typing goes. */
    public void restoreFocus() {
        rebuild();
    }

    public void updatePinDots() {
        if (pinDots == null) return;
        StringBuilder dots = new StringBuilder();
        // Example: a buffer of "123" gives three filled dots and three empty ones, with a space
        // between dots but none after the last.
        for (int i = 0; i < 6; i++) dots.append(i < pinBuffer.length() ? '\u25CF' : '\u25CB').append(i < 5 ? " " : "");
        pinDots.setText(dots.toString());
    }

    public void rebuild() {
        // Does nothing while the panel is closed.
        if (container == null) return;
        // Typed text is saved before the views are dropped; without this step, a rebuild would
        // wipe what the user had entered.
        if (usernameField != null) usernameValue = usernameField.getText().toString();
        if (pinField != null) pinValue = pinField.getText().toString();
        container.removeAllViews();
        usernameField = null;
        pinField = null;
        pinDots = null;
        boolean dark = darkMode();
        int text = dark ? Color.WHITE : 0xFF202124;
        overlay.setBackgroundColor(barColor());
        List<String> hellos = getHellos();
        // Clamped, so an index past the list cannot throw.
        helloView = addText(hellos.get(Math.min(helloIndex, hellos.size() - 1)), 24, text, true);
        addText(localize("Masuk ke INPOS", "Sign in to INPOS"), 14, text, false);
        errorView = addText(errorMessage, 13, 0xFFC62828, false);
        // Hidden when there is no error, so it takes no space.
        errorView.setVisibility(errorMessage.isEmpty() ? View.GONE : View.VISIBLE);
        List<JSONObject> accounts = getAccounts();
        // The first matching branch wins: a login in flight, then the opening message, then a
        // chosen account's keypad, then the saved list, else the form.
        if (signingIn) {
            addText(localize("Memproses\u2026", "Signing in\u2026"), 16, text, true);
        } else if (closeWhenAppLoads) {
            addText(localize("Membuka Dashboard\u2026", "Opening the dashboard\u2026"), 16, text, true);
        } else if (!accountMode && lastIdentity != null) {
            buildKeypad(accountFor(lastIdentity), text);
        } else if (!accountMode && !accounts.isEmpty()) {
            for (JSONObject account : accounts) {
                TextView row = addButton(account.optString("name", account.optString("identity")) + "\n" + account.optString("identity"));
                // A tap goes to DeviceClickListener kind 0, and a long press goes to
                // AccountRemoveListener with the shown name and identity.
                row.setOnClickListener(new DeviceClickListener(this, account, 0));
                row.setOnLongClickListener(new AccountRemoveListener(this, account.optString("name", account.optString("identity")),
                        account.optString("identity")));
            }
            addButton(localize("Masuk dengan akun lain", "Use another account")).setOnClickListener(new FormClickListener(this, 0));
        } else {
            // The form offers the way back to the list only when accounts exist.
            buildForm(text, accounts.isEmpty());
        }
        TextView terms = addText(localize("Syarat & Ketentuan", "Terms"), 12, 0xFF1A73E8, false);
        terms.setOnClickListener(new FormClickListener(this, 1));
        TextView privacy = addText(localize("Kebijakan Privasi", "Privacy"), 12, 0xFF1A73E8, false);
        privacy.setOnClickListener(new FormClickListener(this, 7));
        // A rebuild (also the one an inset change makes) puts the focus where typing goes.
        if (usernameField != null && usernameField.getText().toString().trim().length() < 2) {
            // The identity field gets focus while it has fewer than two characters, else the PIN
            // field; the keypad and list have neither field and set no focus.
            usernameField.requestFocus();
            usernameField.setSelection(usernameField.length());
        } else if (pinField != null) {
            pinField.requestFocus();
        }
    }

    private void buildForm(int text, boolean noAccounts) {
        // New fields on every rebuild, filled from the values rebuild saved just before.
        usernameField = new EditText(activity);
        usernameField.setSingleLine(true);
        usernameField.setHint(localize("Email / nomor HP", "Email / phone number"));
        usernameField.setText(usernameValue);
        usernameField.setTextColor(text);
        container.addView(usernameField, new LinearLayout.LayoutParams(-1, -2));
        pinField = new EditText(activity);
        pinField.setSingleLine(true);
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pinField.setHint(localize("PIN (6 angka)", "PIN (6 digits)"));
        pinField.setText(pinValue);
        pinField.setTextColor(text);
        // A null transformation shows the digits.
        if (pinVisible) pinField.setTransformationMethod(null);
        else pinField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        container.addView(pinField, new LinearLayout.LayoutParams(-1, -2));
        TextView show = addText(localize(pinVisible ? "Tutup" : "Lihat", pinVisible ? "Hide" : "Show"), 13, 0xFF1A73E8, false);
        show.setOnClickListener(new FormClickListener(this, 3));
        addButton(localize("Masuk", "Sign in")).setOnClickListener(new FormClickListener(this, 5));
        addButton(localize("Masuk dengan sidik jari", "Sign in with fingerprint")).setOnClickListener(new FormClickListener(this, 2));
        addText(localize("Lupa PIN?", "Forgot PIN?"), 13, 0xFF1A73E8, false).setOnClickListener(new FormClickListener(this, 4));
        if (!noAccounts) {
            addText(localize("Kembali ke akun tersimpan", "Back to saved accounts"), 13, 0xFF1A73E8, false).setOnClickListener(view -> {
                accountMode = false;
                // Clearing lastIdentity is what keeps rebuild from showing a keypad, so the list
                // appears.
                lastIdentity = null;
                errorMessage = "";
                restoreFocus();
            });
        }
    }

    private void buildKeypad(JSONObject account, int text) {
        addText(account.optString("name", account.optString("identity")), 18, text, true);
        pinDots = addText("", 22, text, true);
        updatePinDots();
        // Bottom row: an empty key, 0, and a backspace key named B and drawn as ⌫.
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "B"}};
        for (String[] keys : rows) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : keys) {
                Button button = new Button(activity);
                button.setText("B".equals(key) ? "\u232B" : key);
                // The blank key is disabled and gets no listener, keeping the grid's shape.
                button.setEnabled(!key.isEmpty());
                if (!key.isEmpty()) button.setOnClickListener(new DialogButtonClickListener(this, key, account, 1));
                // Zero width with weight 1 splits each row into equal thirds, 56 dp tall.
                row.addView(button, new LinearLayout.LayoutParams(0, dp(56), 1f));
            }
            container.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
        addButton(localize("Masuk dengan sidik jari", "Sign in with fingerprint")).setOnClickListener(new FormClickListener(this, 6));
        addText(localize("Lupa PIN?", "Forgot PIN?"), 13, 0xFF1A73E8, false).setOnClickListener(new DeviceClickListener(this, account, 1));
        addText(localize("Ganti akun", "Switch account"), 13, 0xFF1A73E8, false).setOnClickListener(view -> {
            lastIdentity = null;
            pinBuffer.setLength(0);
            errorMessage = "";
            // Back to the list when accounts exist, to the form otherwise.
            accountMode = getAccounts().isEmpty();
            restoreFocus();
        });
    }

    /**
     * Appends below the previous view with an 8 dp top margin; container must be non-null.
     */
    private TextView addText(String value, int sp, int color, boolean bold) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        if (bold) view.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = dp(8);
        container.addView(view, params);
        return view;
    }

    private TextView addButton(String value) {
        Button button = new Button(activity);
        button.setText(value);
        button.setAllCaps(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = dp(8);
        container.addView(button, params);
        return button;
    }

    private void hideKeyboard() {
        try {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Needs the overlay attached to a window; close calls this before removing it.
            if (input != null && overlay != null) input.hideSoftInputFromWindow(overlay.getWindowToken(), 0);
        } catch (RuntimeException ignored) {
        }
    }

    private String sessionCookie() {
        try {
            // The header has the form "a=1; b=2" for APP_URL. The whole first inpos_session entry
            // is returned, name included, so comparing two results compares their values.
            String cookies = CookieManager.getInstance().getCookie(APP_URL);
            if (cookies == null) return null;
            for (String part : cookies.split(";")) {
                String cookie = part.trim();
                if (cookie.startsWith("inpos_session=")) return cookie;
            }
        } catch (RuntimeException ignored) {
        }
        // null when the cookie is absent or CookieManager throws.
        return null;
    }

    private int dp(float value) {
        // Example: 24 dp at density 2.75 is 66 px.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
