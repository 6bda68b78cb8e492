/*
 * Hosts the React Native "main" fragment inside a native activity and keeps native chrome in step
 * with it: system bar colors, a layered window background, a native bottom nav or side rail drawn
 * over the main window and over dialog windows, dialog blur and bar styling, and forwarding of
 * hardware keys. JS drives it through BrownfieldMessaging messages handled in listenBars, and it
 * answers through sendToJs. Launch options arrive as intent extras and are published to JS through
 * BrownfieldState in onCreate. Nav and rail views are first placed from positions cached in
 * MainActivity, kept flat or invisible until a view tagged "inposSettle" is drawn, then updated by
 * inposNav and inposRail messages. Per-window views live in weak maps keyed by Window.
 */
package id.inpos.kasir;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.interfaces.ExtraWindowEventListener;

import expo.modules.brownfield.BrownfieldMessaging;
import expo.modules.brownfield.BrownfieldState;

import id.inpos.kasirnative.brownfield.ReactNativeHostManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import unnamed.BarAppearance;
import unnamed.BlurCompat;
import unnamed.BottomNavView;
import unnamed.NavRailView;
import unnamed.FileNames;
import unnamed.ImeAnimationCallback;
import unnamed.InsetsAnimations;
import unnamed.InsetsListeners;
import unnamed.InsetsSnapshot;
import unnamed.KasirUiState;
import unnamed.KasirWindowListener;
import unnamed.NativeBridge;
import unnamed.NavState;
import unnamed.PermissionAwareHost;
import unnamed.PermissionResultListener;
import unnamed.PrinterHelper;
import unnamed.ReactFragmentHostActivity;
import unnamed.TransitionCompat;
import unnamed.WindowOpacity;

public class INPOSKasirNativeActivity extends ReactFragmentHostActivity implements PermissionAwareHost {

    /**
     * Intent extra keys read in onCreate. Most are handed to JS unchanged through share;
     * EXTRA_OPEN and EXTRA_RAIL also decide header height, the window frame layout and whether a
     * native nav or rail is placed before JS draws.
     */
    static final String EXTRA_BAR_COLOR = "inposBarColor";
    static final String EXTRA_DARK_BAR_COLOR = "inposDarkBarColor";
    static final String EXTRA_THEME = "inposTheme";
    static final String EXTRA_START = "inposStart";
    static final String EXTRA_SHORTCUTS = "inposShortcuts";
    static final String EXTRA_APP_COLOR = "inposAppColor";
    static final String EXTRA_USER = "inposUser";
    static final String EXTRA_LANG = "inposLang";
    static final String EXTRA_OPEN = "inposOpen";
    static final String EXTRA_RAIL = "inposRail";
    static final String EXTRA_BACK = "inposBack";

    private static final int NAV_STRIP_LIGHT = 0xFFE6E9ED;
    /**
     * Status colors for the light and dark theme. onCreate replaces both from intent extras, and
     * setBarsFromBridge replaces the one for the current theme when JS sends a six-digit hex
     * color.
     */
    private int barColor = INPOSSystemUIPlugin.DEFAULT_STATUS_COLOR;
    private int darkBarColor = INPOSSystemUIPlugin.DARK_STATUS_COLOR;
    /**
     * Current theme; every bar, frame and strip color choice in this class branches on it.
     */
    private volatile boolean dark;
    /**
     * Dialog windows whose bars and blur are restyled by syncDialogBars and setBlurFromBridge.
     * Being weak, an entry drops out once its Window is collected; the set is filled through
     * dialogWindowsOf.
     */
    private final Set<Window> dialogWindows = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Dialog windows in opening order; the last entry is the topmost dialog and is the target of
     * every "where":"dialog" message. Holds strong references until onDestroy clears it.
     */
    private final ArrayList<Window> dialogStack = new ArrayList<>();
    /**
     * Registered on the current ReactContext by syncDialogBars; dialogCtx records which context
     * holds it so the listener can be moved when the context changes and removed in onDestroy.
     */
    private final ExtraWindowEventListener dialogListener = new KasirWindowListener(this);
    private ReactContext dialogCtx;
    /**
     * Print jobs run on printer.executor, off the UI thread. onDestroy queues close and shuts the
     * executor down, after which execute throws RejectedExecutionException, which listenBars turns
     * into a failure result.
     */
    private final PrinterHelper printer = new PrinterHelper(this);
    private static final int REQ_CONTACT_PICK = 0x100C;
    /**
     * JS request id of the pending contact pick, kept between launchContactPicker and
     * onActivityResult; reset to 0 once used or when the launch fails.
     */
    private volatile int contactPickId;
    /**
     * Only one pending listener is kept: each requestPermissions call replaces it, and it is
     * cleared once it reports the result as handled.
     */
    private PermissionResultListener permissionListener;
    /**
     * Set once in onCreate: deskHeader switches the frame header to deskHeaderColor, and headerDp
     * sizes the header band and offsets the pre-placed rail.
     */
    private boolean deskHeader;
    private int headerDp = 60;
    /**
     * Token returned by addListener, passed back to removeListener in onDestroy; null when
     * registration failed.
     */
    private Object barsListenerId;
    /**
     * Dialog blur radius in dp from inposBlur, already clamped to 0..64; 0 turns blur off.
     */
    private volatile int blurDp = 0;
    /**
     * For an "stok" launch, the active tab title taken from the cached nav JSON. While set and
     * before markShown, applyNav shows it instead of the message's active value; markShown clears
     * it and replays lastNav.
     */
    private String preNavActive = null;
    /**
     * Latest inposNav message per target, keyed "main" or "dialog"; replayed by markShown and
     * restoreDialogNav.
     */
    private final HashMap<String, Map<?, ?>> lastNav = new HashMap<>();
    private final WeakHashMap<Window, View> navStrips = new WeakHashMap<>();
    /**
     * Native bottom nav per window; a missing entry makes applyNav create one on the next shown
     * message.
     */
    private final WeakHashMap<Window, BottomNavView> navBars = new WeakHashMap<>();
    /**
     * -1 means the tag resource id has not been looked up yet; 0 means it does not exist, and
     * findSettle then always returns null.
     */
    private int settleTagId = -1;
    /**
     * While a flag is true, a nav newly created for a message with held=true starts flat.
     * navUnflat clears the flag; holdDialogNav sets the dialog one again.
     */
    private boolean dialogHeld = true;
    private boolean mainHeld = true;
    /**
     * Native side rail per window, the rail counterpart of navBars.
     */
    private final WeakHashMap<Window, NavRailView> rails = new WeakHashMap<>();
    /**
     * Last accepted rail rectangle {x, y, width, height} in screen pixels and the configuration
     * key it was taken under; lockedRail keeps returning it for small moves.
     */
    private int[] railLock = null;
    private String railLockKey = null;
    /**
     * Lazily resolved id of the "view_tag_native_id" tag used by findNativeId and applyRail; stays
     * 0 when the resource is missing.
     */
    private int nativeIdTag = 0;
    /**
     * Per decor view, a weak link to the last found "inposRailCard" view, so applyRail can skip
     * the tree search while that view stays attached.
     */
    private final WeakHashMap<View, WeakReference<View>> ghostCache = new WeakHashMap<>();
    /**
     * Set when the activity opens with transitions disabled; finish then also suppresses the exit
     * animation.
     */
    private volatile boolean instant;

    /**
     * True only on API 31+ when the window manager reports cross-window blur as enabled; any
     * failure yields false, so blur and the shared inposBlur flag stay off.
     */
    private boolean crossWindowBlur() {
        if (Build.VERSION.SDK_INT < 31) return false;
        try { return getWindowManager().isCrossWindowBlurEnabled(); }
        catch (Throwable ignored) { return false; }
    }

    /**
     * Dialog window whose nav preDialogNav placed ahead of JS. While it is set, applyNav stores
     * hidden messages for that window instead of hiding the placeholder.
     */
    private WeakReference<Window> preDialogWin;

    /**
     * Draws a placeholder nav in the first dialog over an "stok" screen in bottom-nav mode before
     * JS sends its own. The state is copied from the main nav if that one is showing and attached,
     * else parsed from the cached JSON. The placeholder is untitled, flat and invisible until the
     * settle view draws, with a 1500 ms fallback, and is re-placed after one layout pass. After
     * 1500 ms restoreDialogNav replays any buffered dialog message if JS has not taken over.
     */
    private void preDialogNav(final Window w) {
        try {
            // Only the first dialog gets a placeholder; nested dialogs and windows that already
            // have a nav are skipped.
            if (dialogStack.size() != 1) return;
            if (navBars.get(w) != null) return;
            if (!"stok".equals(getIntent().getStringExtra(EXTRA_OPEN))) return;
            if (getIntent().getBooleanExtra(EXTRA_RAIL, false)) return;
            // navY is called here without a message top, so without a cached screen Y it could
            // only return -1.
            if (MainActivity.nativeNavScreenY <= 0) return;
            // Setting the system property debug.inpos.dlgnav to "0" turns the placeholder off.
            if (dlgNavOff()) { Log.i("INPOSKasirNative", "pre_dialog_nav off"); return; }
            final View dec = w.getDecorView();
            if (!(dec instanceof FrameLayout)) return;
            // Seed dari navigasi utama.
            KasirUiState seed = null;
            BottomNavView main = navBars.get(getWindow());
            // The main nav is a usable seed only while it is attached and its loading field, which
            // applyNav fills from the message's shown flag, is true.
            if (main != null && main.state.loading && main.getParent() != null) {
                final KasirUiState y = main.state;
                seed = new KasirUiState();
                seed.backgroundColor = y.backgroundColor;
                seed.textColor = y.textColor;
                seed.accentColor = y.accentColor;
                seed.borderColor = y.borderColor;
                seed.highlightColor = y.highlightColor;
                seed.activeIndex = y.activeIndex;
                // Cloned so later changes to the main nav's tab names do not reach the dialog
                // placeholder.
                seed.tabNames = y.tabNames.clone();
                seed.dirty = y.dirty;
                seed.selectedTab = y.selectedTab;
                seed.expanded = y.expanded;
                seed.locked = y.locked;
                seed.hidden = y.hidden;
            } else {
                if (MainActivity.nativeNavJson == null) return;
                seed = BottomNavView.parseState(
                        new JSONObject(MainActivity.nativeNavJson));
                seed.selectedTab = 0;
            }
            // loading true marks the placeholder as shown; the empty title means no tab is
            // highlighted, and enabled is the field applyNav fills from calm.
            seed.loading = true;
            seed.title = "";
            seed.enabled = false;
            final BottomNavView b = new BottomNavView(this);
            b.setListener(name -> sendDialogNavTap(name));
            navBars.put(w, b);
            int y = navY(dec, null);
            // Dropping the entry lets a later shown inposNav message create a fresh nav for this
            // window.
            if (y < 0) { navBars.remove(w); return; }
            placeNav(b, (FrameLayout) dec, y, null, null);
            b.setFlat(true);
            unflatWhenDrawn(w, b);
            b.setState(seed);
            b.setVisibility(View.INVISIBLE);
            showWhenSettled(w, b);
            // The decor's screen position can change after its first layout, so Y is recomputed
            // once layout has run.
            dec.post(() -> {
                int y2 = navY(dec, null);
                if (y2 >= 0 && b.getParent() != null)
                    placeNav(b, (FrameLayout) dec, y2, null, null);
            });
            preDialogWin = new WeakReference<>(w);
            dec.postDelayed(() -> restoreDialogNav(w), 1500);
            Log.i("INPOSKasirNative", "pre_dialog_nav y=" + y
                    + " active=" + seed.title);
        } catch (Throwable t) { FileNames.logError("pre_dialog_nav ", "INPOSKasirNative", t); }
    }

    /**
     * Depth-first search for the first view whose native-id tag equals "inposSettle". The tag
     * resource id is looked up once and cached in settleTagId.
     */
    private View findSettle(View v) {
        if (settleTagId < 0) {
            settleTagId = getResources().getIdentifier(
                    "view_tag_native_id", "id", getPackageName());
        }
        if (settleTagId == 0) return null;
        if ("inposSettle".equals(v.getTag(settleTagId))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findSettle(g.getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Reads the hidden SystemProperties.get through reflection. Only the exact value "0" disables
     * the dialog placeholder; an unset property or any failure leaves it enabled.
     */
    private static boolean dlgNavOff() {
        try {
            java.lang.reflect.Method g = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class);
            return "0".equals(g.invoke(null, "debug.inpos.dlgnav"));
        } catch (Throwable ignored) { return false; }
    }

    /**
     * Runs 1500 ms after preDialogNav and acts only if w is still the pending placeholder window;
     * a shown dialog message in applyNav clears preDialogWin first. Replaying the buffered message
     * lets a hidden state that arrived during the wait take effect.
     */
    private void restoreDialogNav(Window w) {
        WeakReference<Window> r = preDialogWin;
        if (r == null || r.get() != w) return;
        preDialogWin = null;
        Map<?, ?> m = lastNav.get("dialog");
        if (m != null) applyNav(m);
    }

    private boolean syncNavStrip(Window w) {
        return INPOSSystemUIPlugin.syncPhoneNavStrip(this, w);
    }

    /**
     * Pads the dialog content view's bottom by the IME inset so its content stays above the
     * keyboard. The one-element arrays are mutable cells shared by the insets listener and the
     * ImeAnimationCallback; requestApplyInsets applies the current inset at once.
     */
    private static void fitImeInsets(Window w) {
        try {
            View content = w.getDecorView().findViewById(android.R.id.content);
            if (content == null) return;
            int[] pendingBottom = {-1};
            boolean[] imeAnimating = {false};
            // 8 = jenis inset IME
            InsetsListeners.setOnApply(content,
                    (v, insets) -> imeInsets(8, imeAnimating, pendingBottom, content, insets));
            InsetsAnimations.setCallback(content, new ImeAnimationCallback(imeAnimating, pendingBottom));
            content.requestApplyInsets();
        } catch (Throwable t) {
            FileNames.logError("dialog_ime_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * While the IME animation runs and the inset grows, the target is parked in pending and
     * padding is left alone; otherwise padding follows at once. Example: the keyboard opens to 800
     * px with padding 0, so pending becomes 800 and padding stays 0; the next pass with no
     * animation sets padding to 800. A shrinking inset is applied even mid-animation because
     * bottom is not above the current padding. Insets are returned unconsumed.
     */
    private static InsetsSnapshot imeInsets(int type, boolean[] animating, int[] pending, View view,
            InsetsSnapshot insets) {
        int bottom = insets.impl.getInsets(type).bottom;
        // Selama animasi IME naik, padding diterapkan belakangan.
        if (animating[0] && bottom > view.getPaddingBottom()) {
            pending[0] = bottom;
            return insets;
        }
        pending[0] = -1;
        if (view.getPaddingBottom() != bottom) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
        return insets;
    }

    /**
     * Before markShown the window background is transparent. Afterwards it is a layered drawable
     * with the status, header and bottom-strip colors, so any area not covered by React content
     * shows matching colors.
     */
    private void paintWindowFrame() {
        if (!shown) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        try {
            int content = dark ? darkBarColor : barColor;
            String open = getIntent().getStringExtra(EXTRA_OPEN);
            // Only the riwayat, stok and detail: screens without the rail get a bottom strip.
            boolean withSub = (open != null
                    && (open.equals("riwayat") || open.equals("stok")
                            || open.startsWith("detail:")))
                    && !getIntent().getBooleanExtra(EXTRA_RAIL, false);
            Configuration config = getResources().getConfiguration();
            int subDp = 0;
            // Strip height: 63 dp on widths under 600 dp, else 60 dp in landscape and 70 dp in
            // portrait. Example: 800x1280 dp gives 70; 1280x800 dp gives 60.
            if (withSub) {
                int localDp = config.screenWidthDp;
                if (localDp < 600) subDp = 63;
                else subDp = localDp > config.screenHeightDp
                        ? 60 : 70;
            }
            int hdr = deskHeader ? deskHeaderColor(dark) : content;
            int bottomStrip = dark ? Color.rgb(0x11, 0x13, 0x15) : 0xFFFFF8F8;
            getWindow().setBackgroundDrawable(
                    frameBackground(getResources(), dark, content, hdr, headerDp,
                            bottomStrip, subDp, navBarInset()));
        } catch (Throwable t) {
            FileNames.logError("frame_bg_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Header color used for the wide desk layout.
     */
    public static int deskHeaderColor(boolean dark) {
        return dark ? Color.rgb(0x18, 0x1A, 0x1D) : 0xFFFFFFFF;
    }

    /**
     * Variant without a bottom strip: strip height 0 and no navigation bar inset.
     */
    public static Drawable frameBackground(Resources res, boolean dark,
            int content, int hdr, int headerDp) {
        return frameBackground(res, dark, content, hdr, headerDp,
                dark ? Color.rgb(0x11, 0x13, 0x15) : 0xFFFFFFFF, 0, 0);
    }

    /**
     * Builds the frame layers: layer 0 fills the window with bottomStripFill, layer 1 is the
     * header band of status plus header height, and layer 2 repaints the status band with the
     * content color. With a strip, layer 3 in the divider color sits at the bottom and layer 4 is
     * drawn over it one divider thinner, both raised by navBottom. Example: density 2, status 48
     * px, headerDp 60 gives a 168 px header; stripDp 63 gives 126 px, a 2 px divider and a 124 px
     * layer 4.
     */
    public static Drawable frameBackground(Resources res, boolean dark,
            int content, int hdr, int headerDp, int bottomStripFill,
            int bottomStripDp, int navBottom) {
        int statusRaw = res.getIdentifier(
                "status_bar_height", "dimen", "android");
        int statusH = statusRaw > 0 ? res.getDimensionPixelSize(statusRaw) : 0;
        float density = res.getDisplayMetrics().density;
        int headerH = Math.round(headerDp * density);
        boolean hasBottomStrip = bottomStripDp > 0;
        Drawable[] layers = new Drawable[hasBottomStrip ? 5 : 3];
        // OR-ing with 0xFF000000 forces every layer fully opaque whatever alpha the caller passed.
        layers[0] = new ColorDrawable(0xFF000000 | bottomStripFill);
        layers[1] = new ColorDrawable(0xFF000000 | hdr);
        layers[2] = new ColorDrawable(0xFF000000 | content);
        if (hasBottomStrip) {
            int stripTop = dark ? Color.rgb(0x35, 0x38, 0x3D) : 0xFFF0D9DC;
            layers[3] = new ColorDrawable(stripTop);
            layers[4] = new ColorDrawable(
                    dark ? Color.rgb(0x18, 0x1A, 0x1D) : 0xFFFFFFFF);
        }
        LayerDrawable ld = new LayerDrawable(layers);
        ld.setLayerGravity(1, Gravity.TOP | Gravity.FILL_HORIZONTAL); // header lebar-penuh
        ld.setLayerHeight(1, statusH + headerH);
        ld.setLayerGravity(2, Gravity.TOP | Gravity.FILL_HORIZONTAL);
        ld.setLayerHeight(2, statusH);
        if (hasBottomStrip) {
            int bottomH = Math.round(bottomStripDp * density);
            int dividerH = Math.max(1, Math.round(density));
            ld.setLayerGravity(3, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            ld.setLayerHeight(3, bottomH);
            ld.setLayerInsetBottom(3, Math.max(0, navBottom));
            ld.setLayerGravity(4, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            ld.setLayerHeight(4, bottomH - dividerH); // kontennya lebih pendek setebal garis pemisah
            ld.setLayerInsetBottom(4, Math.max(0, navBottom));
        }
        return ld;
    }

    /**
     * Reapplies the system bars through INPOSSystemUIPlugin, then the nav strip, the dialog bars
     * and the window frame. A failure in the plugin is logged and the remaining steps still run.
     */
    private void applyBars() {
        try { INPOSSystemUIPlugin.applySystemBars(this, dark, barColor, darkBarColor); }
        catch (Exception e) { Log.w("INPOSKasirNative", "bars_failed " + e.getClass().getSimpleName()); }
        syncNavStrip(getWindow());
        syncDialogBars();
        paintWindowFrame();
    }

    /**
     * False until markShown; gates the window frame and the preNavActive title.
     */
    private boolean shown;

    private void postVisibleIfAlive() { if (!isFinishing() && !isDestroyed()) NativeBridge.postVisibility(true); }

    /**
     * Called after an inposGo navigation: drops activity transitions and covers the web view with
     * a snapshot.
     */
    private void beginInstantLaunch() {
        instant = true;
        noTransitions();
        coverHostUntilDrawn();
    }

    /**
     * Snapshots the main window and every attached, visible, laid-out dialog into one bitmap the
     * size of the main decor. The main window is copied first, so dialogs are drawn over it. Does
     * nothing before the decor has a size.
     */
    private void coverHostUntilDrawn() {
        try {
            View dec = getWindow().getDecorView();
            int w = dec.getWidth();
            int h = dec.getHeight();
            if (w <= 0 || h <= 0) return;
            final List<Window> wins = new ArrayList<>();
            wins.add(getWindow());
            for (Window d : dialogStack) {
                View dd = d.getDecorView();
                if (dd.isAttachedToWindow() && dd.getVisibility() == View.VISIBLE
                        && dd.getWindowVisibility() == View.VISIBLE
                        && dd.getWidth() > 0 && dd.getHeight() > 0) {
                    wins.add(d);
                }
            }
            final Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(bmp);
            final int[] base = new int[2];
            dec.getLocationOnScreen(base);
            copyLayer(wins, 0, c, bmp, base);
        } catch (Throwable t) {
            FileNames.logError("cover_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Copies window i with PixelCopy, draws it at its offset from the main decor, then starts the
     * next copy from the callback on the main looper. Past the last window it sets the bitmap as
     * the NativeBridge web view's foreground. Example: a dialog at screen y 300 over a main decor
     * at y 0 is drawn at y 300. A failed copy ends the chain and no cover is set.
     */
    private void copyLayer(final List<Window> wins, final int i, final Canvas c,
                           final Bitmap bmp, final int[] base) {
        if (i >= wins.size()) {
            NativeBridge b = NativeBridge.instance.get();
            if (b != null && b.webView != null && bmp != null) {
                b.activity.runOnUiThread(() -> b.webView.setForeground(new BitmapDrawable(getResources(), bmp)));
            }
            return;
        }
        final Window w = wins.get(i);
        final View dec = w.getDecorView();
        final int lw = dec.getWidth();
        final int lh = dec.getHeight();
        final Bitmap layer = Bitmap.createBitmap(lw, lh, Bitmap.Config.ARGB_8888);
        PixelCopy.request(w, layer, result -> {
            if (result != PixelCopy.SUCCESS) {
                Log.w("INPOSKasirNative", "cover_copy_failed " + result);
                return;
            }
            try {
                int[] pos = new int[2];
                dec.getLocationOnScreen(pos);
                c.drawBitmap(layer, pos[0] - base[0], pos[1] - base[1], null);
                copyLayer(wins, i + 1, c, bmp, base);
            } catch (Throwable t) {
                FileNames.logError("cover_failed ", "INPOSKasirNative", t);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /**
     * The theme always switches; the color is used only when it is exactly "#" and six hex digits,
     * and it goes into the slot for the new theme.
     */
    private void setBarsFromBridge(boolean dark, Object color) {
        this.dark = dark;
        if (color instanceof String) {
            String s = (String) color;
            if (s.matches("#[0-9a-fA-F]{6}")) {
                int c = 0xFF000000 | Color.parseColor(s);
                if (dark) darkBarColor = c; else barColor = c;
            }
        }
        applyBars();
    }

    /**
     * Registers a Function1 listener with BrownfieldMessaging through reflection and a dynamic
     * Proxy. hashCode, equals and toString are answered by the proxy itself so the registry can
     * tell listeners apart; any other call carrying one Map is handled as a message and dispatched
     * by its "type". Work that touches views is posted with runOnUiThread or View.post. A failure
     * only logs, leaving no listener registered.
     */
    @SuppressWarnings("unchecked")
    private void listenBars() {
        try {
            Object mi = BrownfieldMessaging.class.getField("INSTANCE").get(null);
            Function1<Map<String, Object>, Unit> cb =
                    (Function1<Map<String, Object>, Unit>) Proxy.newProxyInstance(
                            Function1.class.getClassLoader(),
                            new Class[]{Function1.class},
                            (p, m, a) -> {
                                switch (m.getName()) {
                                    case "hashCode":
                                        return System.identityHashCode(p);
                                    case "equals":
                                        return a != null && p == a[0];
                                    case "toString":
                                        return "INPOSKasirBarsListener";
                                    default: {
                                        if (a == null || a.length != 1 || !(a[0] instanceof Map)) {
                                            return Unit.INSTANCE;
                                        }
                                        final Map<String, Object> msg = (Map<String, Object>) a[0];
                                // feedLines may be a number or a numeric string and defaults to 2,
                                // then is clamped to 0..5: "7" gives 5, -1 gives 0, "abc" keeps 2.
                                // Cutting stays on unless cut is explicitly false.
                                if ("inposPrinter".equals(msg.get("type"))) {
                                    Object idRaw = msg.get("id");
                                    String t = str(msg.get("action"));
                                    String txt = str(msg.get("text"));
                                    boolean cut = !Boolean.FALSE.equals(msg.get("cut"));
                                    int feed = 2;
                                    Object feedRaw = msg.get("feedLines");
                                    if (feedRaw instanceof Number) feed = ((Number) feedRaw).intValue();
                                    else {
                                        try { feed = Integer.parseInt(
                                                feedRaw == null ? "" : String.valueOf(feedRaw)); }
                                        catch (NumberFormatException ignored) {}
                                    }
                                    final int lines = Math.max(0, Math.min(5, feed));
                                    try {
                                        printer.executor.execute(() -> printer.print(idRaw, t, txt, lines, cut,
                                                result -> sendToJs(result)));
                                    } catch (RejectedExecutionException closed) {
                                        HashMap<String, Object> res = new HashMap<>();
                                        res.put("type", "inposPrinterResult");
                                        res.put("id", idRaw);
                                        res.put("ok", false);
                                        res.put("error", "Printer sedang ditutup. Coba lagi.");
                                        sendToJs(res);
                                    }
                                }
                                // A missing or non-numeric id becomes 0.
                                if ("inposPickContact".equals(msg.get("type"))) {
                                    final int cid = msg.get("id") instanceof Number
                                            ? ((Number) msg.get("id")).intValue() : 0;
                                    runOnUiThread(() -> launchContactPicker(cid));
                                }
                                // The theme script is evaluated on the web view only when the
                                // builder returns a non-empty script.
                                if ("inposTheme".equals(msg.get("type"))
                                        && msg.get("theme") instanceof String) {
                                    String theme = (String) msg.get("theme");
                                    NativeBridge b = NativeBridge.instance.get();
                                    String js = NativeBridge.buildThemeScript(theme);
                                    if (b != null && b.webView != null
                                            && !js.isEmpty()) {
                                        b.webView.post(() ->
                                                b.webView.evaluateJavascript(js, null));
                                    }
                                }
                                // The screen must match the allow-list pattern, and sales, return
                                // and sale: targets are refused even though the pattern lists
                                // them. The navigation and back scripts run together,
                                // currentScreen is recorded, and pendingScreen is kept only for
                                // label or waste targets with a numeric id.
                                if ("inposGo".equals(msg.get("type"))
                                        && msg.get("screen") instanceof String) {
                                    Object fromRaw = msg.get("from");
                                    String screen = (String) msg.get("screen");
                                    String from = fromRaw instanceof String ? (String) fromRaw : null;
                                    NativeBridge b = NativeBridge.instance.get();
                                    if (b != null && b.webView != null && screen != null
                                            && screen.matches("dashboard|sales|reports|more|finance|return|logout|sale:[A-Za-z0-9_./-]{1,80}|newproduct:[A-Za-z0-9_./+-]{1,80}|editproduct:[0-9]{1,15}|(label|purchase|waste):[0-9]{1,15}|categories|units|opname|stokclose|service|service:terima|service:scan:[A-Za-z0-9_.-]{1,80}")
                                            && !screen.equals("sales")
                                            && !screen.equals("return")
                                            && !screen.startsWith("sale:")) {
                                        String screenJs = NativeBridge.buildNavigateScript(screen);
                                        String backJs = NativeBridge.buildBackScript(screen, from);
                                        String js = screenJs + backJs;
                                        if (!js.isEmpty()) {
                                            b.currentScreen = screen;
                                            b.pendingScreen = screen.matches("(label|waste):[0-9]{1,15}")
                                                    ? screen : null;
                                            b.webView.post(() ->
                                                    b.webView.evaluateJavascript(js, null));
                                            // The snapshot cover is taken after the script is
                                            // posted, so the web view is hidden behind it while it
                                            // switches screens.
                                            runOnUiThread(this::beginInstantLaunch);
                                        }
                                    }
                                }
                                if ("inposShown".equals(msg.get("type"))) {
                                    runOnUiThread(this::markShown);
                                }
                                if ("inposNav".equals(msg.get("type"))) {
                                    runOnUiThread(() -> applyNav(msg));
                                }
                                if ("inposNavFlat".equals(msg.get("type"))) {
                                    runOnUiThread(() -> navUnflat(msg));
                                }
                                if ("inposRail".equals(msg.get("type"))) {
                                    runOnUiThread(() -> applyRail(msg));
                                }
                                // A non-numeric radius becomes 0, which turns dialog blur off.
                                if ("inposBlur".equals(msg.get("type"))) {
                                    Object r = msg.get("radius");
                                    final int radius = r instanceof Number
                                            ? Math.max(0, Math.min(64, ((Number) r).intValue())) : 0;
                                    runOnUiThread(() -> setBlurFromBridge(radius));
                                }

                                        // The local dark shadows the field; it is false unless the
                                        // message carries dark=true exactly.
                                        if ("inposBars".equals(msg.get("type"))) {
                                            boolean dark = Boolean.TRUE.equals(msg.get("dark"));
                                            Object color = msg.get("color");
                                            runOnUiThread(() -> setBarsFromBridge(dark, color));
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                            });
            barsListenerId = BrownfieldMessaging.class
                    .getMethod("addListener", Function1.class).invoke(mi, (Object) cb);
        } catch (Throwable t) {
            FileNames.logError("bars_listener_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Keeps the screen on, reads colors and launch options, and publishes them and capability
     * flags to JS before the fragment starts. Bars are applied and nav and rail are placed first,
     * so native chrome is up before React draws. markShown is forced after 1500 ms even without an
     * inposShown message. The pre-draw listener calls syncNavStrip before every frame and cancels
     * that frame whenever it returns true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        barColor = 0xFF000000 | getIntent().getIntExtra(
                EXTRA_BAR_COLOR, INPOSSystemUIPlugin.DEFAULT_STATUS_COLOR);
        darkBarColor = 0xFF000000 | getIntent().getIntExtra(
                EXTRA_DARK_BAR_COLOR, INPOSSystemUIPlugin.DARK_STATUS_COLOR);
        // Shared as lowercase "#rrggbb" without alpha.
        share("inposBarColor", String.format("#%06x", barColor & 0xFFFFFF));
        share("inposRail", getIntent().getBooleanExtra(EXTRA_RAIL, false)
                ? "left" : "bottom");
        share("inposRailSwitch", "1");
        share("inposNavFont", "1");
        share("inposTheme", getIntent().getStringExtra(EXTRA_THEME));
        share("inposStart", getIntent().getStringExtra(EXTRA_START));
        share("inposShortcuts", getIntent().getStringExtra(EXTRA_SHORTCUTS));
        share("inposAppColor", getIntent().getStringExtra(EXTRA_APP_COLOR));
        share("inposUser", getIntent().getStringExtra(EXTRA_USER));
        share("inposLang", getIntent().getStringExtra(EXTRA_LANG));
        share("inposOpen", getIntent().getStringExtra(EXTRA_OPEN));
        share("inposBack", getIntent().getBooleanExtra(EXTRA_BACK, false) ? "1" : null);
        // Devices under 600 dp smallest width get the phone bottom-nav flag, others the tab and
        // rail flags; a null value is shared for a flag that is off.
        share("inposNativeNav", getResources()
                .getConfiguration().smallestScreenWidthDp < 600 ? "1" : null);
        share("inposNativeNavTab", getResources()
                .getConfiguration().smallestScreenWidthDp >= 600 ? "1" : null);
        share("inposNativeRail", getResources()
                .getConfiguration().smallestScreenWidthDp >= 600 ? "1" : null);
        share("inposBlur", crossWindowBlur() ? "1" : null);
        share("inposGoService", "1");
        share("inposContactPicker", "1");
        // On API 31+ the inposBlur flag follows later changes to the system blur setting.
        if (Build.VERSION.SDK_INT >= 31) {
            try { getWindowManager().addCrossWindowBlurEnabledListener(
                    getMainExecutor(), enabled -> share("inposBlur", enabled ? "1" : null)); }
            catch (Throwable ignored) {}
        }
        dark = "dark".equals(getIntent().getStringExtra(EXTRA_THEME));
        instant = true;
        noTransitions();
        // Header is 60 dp when an open target or the picker start is given, else 62 dp. The desk
        // header is used only for riwayat, stok and detail: screens wider than 1024 dp.
        headerDp = (getIntent().getStringExtra(EXTRA_OPEN) != null
                || "picker".equals(getIntent().getStringExtra(EXTRA_START))) ? 60 : 62;
        String open = getIntent().getStringExtra(EXTRA_OPEN);
        deskHeader = (open != null
                && (open.equals("riwayat") || open.equals("stok") || open.startsWith("detail:")))
                && getResources().getConfiguration().screenWidthDp > 1024;
        applyBars();
        preNav();

        preRail();

        getWindow().getDecorView().postDelayed(this::markShown, 1500);

        final Window win = getWindow();
        win.getDecorView().getViewTreeObserver().addOnPreDrawListener(
                () -> !syncNavStrip(win));
        listenBars();
        showReactNativeFragment("main", java.util.Collections.<String>emptyList());
    }

    /**
     * Places the main window's nav at the cached screen Y before JS draws. riwayat and detail:
     * highlight "sales"; stok keeps the JSON's own title in preNavActive until markShown; any
     * other open value, rail mode, missing JSON or missing Y skips this. The nav starts flat while
     * MainActivity reports its web nav as shown, and unflattens once the settle view draws.
     */
    private void preNav() {
        String open = getIntent().getStringExtra(EXTRA_OPEN);
        String json = MainActivity.nativeNavJson;
        if (open == null || json == null || MainActivity.nativeNavScreenY <= 0
                || getIntent().getBooleanExtra(EXTRA_RAIL, false)) return;
        String active = open.equals("riwayat") || open.startsWith("detail:")
                ? "sales" : (open.equals("stok") ? "" : null);
        if (active == null) return;
        try {
            KasirUiState state = BottomNavView.parseState(new JSONObject(json));
            state.loading = true;
            if (!open.equals("stok")) state.title = active;
            else preNavActive = state.title;
            state.selectedTab = 0;
            state.enabled = false;
            View dec = getWindow().getDecorView();
            if (!(dec instanceof FrameLayout)) return;
            BottomNavView nav = new BottomNavView(this);
            nav.setListener(name -> sendMainNavTap(name));
            navBars.put(getWindow(), nav);
            placeNav(nav, (FrameLayout) dec, MainActivity.nativeNavScreenY, null, null);
            nav.setFlat(MainActivity.webNavShown());
            if (nav.flat) unflatWhenDrawn(getWindow(), nav);
            nav.setState(state);
            dec.post(() -> {
                int y = navY(dec, null);
                if (y >= 0) placeNav(nav, (FrameLayout) dec, y, null, null);
            });
        } catch (Exception e) {
            Log.w("INPOSKasirNative", "pre_nav " + e.getClass().getSimpleName());
        }
    }

    /**
     * Places the main window's rail before JS draws, only in rail mode on screens with smallest
     * width 600 dp or more. Prefers the card's live on-screen rectangle from MainActivity, else
     * the cached one. Active tab is cashier without an open target, sales for riwayat and detail:,
     * more for stok; other targets skip.
     */
    private void preRail() {
        final String json = MainActivity.nativeRailJson;
        final int[] wanted = MainActivity.railCardOnScreen();
        final int[] screen = wanted != null ? wanted
                : MainActivity.nativeRailScreen;
        if (json == null || screen == null) return;
        if (!getIntent().getBooleanExtra(EXTRA_RAIL, false)) return;
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) return;
        final String open = getIntent().getStringExtra(EXTRA_OPEN);
        final String active = open == null ? "cashier"
                : open.equals("riwayat") || open.startsWith("detail:")
                ? "sales" : (open.equals("stok") ? "more" : null);
        if (active == null) return;
        try {
            NavState state = NavRailView.fromJson(new JSONObject(json));
            state.shown = true;
            state.active = active;
            state.calm = false;
            View dec = getWindow().getDecorView();
            if (!(dec instanceof FrameLayout)) return;
            NavRailView rail = newRail("main");
            rails.put(getWindow(), rail);
            // Shifts the rectangle down and shortens it by the header growth beyond 60 dp.
            // Example: headerDp 62 at density 2 moves y down 4 px and cuts height by 4 px.
            int[] r = new int[]{screen[0],
                    screen[1] + Math.round(
                            (headerDp - 60) * getResources().getDisplayMetrics().density),
                    screen[2],
                    screen[3] - Math.round(
                            (headerDp - 60) * getResources().getDisplayMetrics().density)};
            int[] base = new int[2];
            dec.getLocationOnScreen(base);
            // Seeds the rail lock, so later inposRail rectangles close to this one snap to it.
            r = lockedRail(r, "pre");
            rail.attachTo((FrameLayout) dec, r[0] - base[0], r[1] - base[1],
                    r[2], r[3]);
            Log.i("INPOSKasirNative", "rail_pre src="
                    + (wanted != null ? "view" : "calc")
                    + " x=" + (r[0] - base[0]) + " y=" + (r[1] - base[1])
                    + " w=" + r[2] + " h=" + r[3]);
            rail.setFlat(MainActivity.webRailShown());
            rail.setState(state);
            if (rail.flat) unflatRailWhenDrawn(getWindow(), rail);
        } catch (Exception e) {
            Log.w("INPOSKasirNative", "pre_rail " + e.getClass().getSimpleName());
        }
    }

    /**
     * Pre-draw step for a flat rail: finds the settle view, cached in holder and searched again if
     * it is gone or detached, and unflattens the rail once that view is shown, width is positive
     * and alpha is above 0.01. Removes its own listener when nothing is pending, including when
     * the rail is detached. Always returns true so no frame is skipped.
     */
    private boolean settleRail(NavRailView b, View[] holder, View dec,
            ViewTreeObserver.OnPreDrawListener[] self) {
        boolean pending = b.flat && b.getParent() != null;
        if (pending) {
            View s = holder[0];
            if (s == null || !s.isAttachedToWindow()) holder[0] = findSettle(dec);
            s = holder[0];
            if (s != null && s.isShown() && s.getAlpha() > 0.01f
                    && s.getWidth() > 0) {
                b.setFlat(false);
                pending = false;
            }
        }
        if (!pending) dec.getViewTreeObserver().removeOnPreDrawListener(self[0]);
        return true;
    }

    /**
     * Same check as settleRail, for a flat bottom nav.
     */
    private boolean settleNav(BottomNavView b, View[] holder, View dec,
            ViewTreeObserver.OnPreDrawListener[] self) {
        boolean pending = b.flat && b.getParent() != null;
        if (pending) {
            View s = holder[0];
            if (s == null || !s.isAttachedToWindow()) holder[0] = findSettle(dec);
            s = holder[0];
            if (s != null && s.isShown() && s.getAlpha() > 0.01f
                    && s.getWidth() > 0) {
                b.setFlat(false);
                pending = false;
            }
        }
        if (!pending) dec.getViewTreeObserver().removeOnPreDrawListener(self[0]);
        return true;
    }

    /**
     * Same check, but reveals an invisible placeholder nav instead of unflattening it.
     */
    private boolean settleShow(BottomNavView b, View[] holder, View dec,
            ViewTreeObserver.OnPreDrawListener[] self) {
        boolean pending = b.getVisibility() == View.INVISIBLE && b.getParent() != null;
        if (pending) {
            View s = holder[0];
            if (s == null || !s.isAttachedToWindow()) holder[0] = findSettle(dec);
            s = holder[0];
            if (s != null && s.isShown() && s.getAlpha() > 0.01f
                    && s.getWidth() > 0) {
                b.setVisibility(View.VISIBLE);
                pending = false;
            }
        }
        if (!pending) dec.getViewTreeObserver().removeOnPreDrawListener(self[0]);
        return true;
    }

    /**
     * The one-element array lets the listener lambda remove itself. The 1500 ms fallback reveals
     * the placeholder even if the settle view never draws.
     */
    private void showWhenSettled(final Window w,
            final BottomNavView b) {
        final View dec = w.getDecorView();
        final ViewTreeObserver.OnPreDrawListener[] self =
                new ViewTreeObserver.OnPreDrawListener[1];
        final View[] holder = new View[1];
        self[0] = () -> settleShow(b, holder, dec, self);
        dec.getViewTreeObserver().addOnPreDrawListener(self[0]);
        dec.postDelayed(() -> {
            if (b.getVisibility() == View.INVISIBLE) {
                b.setVisibility(View.VISIBLE);
            }
        }, 1500);
    }

    /**
     * Null becomes "", so messages with missing fields never yield null strings.
     */
    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    /**
     * Applies an inposNav message to the main window or the topmost dialog. A nav is created on
     * the first shown message; a hidden message with no nav is dropped. A fresh state is built
     * from each message, colors resolved against the defaults of a new KasirUiState, and labels
     * are taken only when exactly five are sent. The message is stored in lastNav for later
     * replay.
     */
    private void applyNav(final Map<?, ?> msg) {
        final boolean dlg = "dialog".equals(msg.get("where"));
        final Window w = dlg
                ? (dialogStack.isEmpty() ? null
                        : dialogStack.get(dialogStack.size() - 1))
                : getWindow();
        if (w == null) return;
        final View dec = w.getDecorView();
        if (!(dec instanceof FrameLayout)) return;
        BottomNavView b = navBars.get(w);
        boolean shown = Boolean.TRUE.equals(msg.get("shown"));
        // While the placeholder is pending, hidden messages are only stored for restoreDialogNav
        // and the placeholder stays; the first shown message takes over from it.
        if (dlg && preDialogWin != null && preDialogWin.get() == w) {
            if (!shown) { lastNav.put("dialog", msg);
                Log.i("INPOSKasirNative", "pre_dialog_nav keep"); return; }
            preDialogWin = null;
        }
        boolean created = b == null;
        if (b == null) {
            if (!shown) return; // belum ada yang bisa digambar
            b = new BottomNavView(this);
            b.setListener(name -> {
                if (dlg) sendDialogNavTap(name);
                else sendMainNavTap(name);
            });
            navBars.put(w, b);
        }
        KasirUiState state = new KasirUiState();
        state.loading = shown;
        state.enabled = Boolean.TRUE.equals(msg.get("calm"));
        lastNav.put(dlg ? "dialog" : "main", msg);
        if (shown) {
            // Before markShown an "stok" launch keeps the title read from the cached JSON.
            state.title = preNavActive != null && !this.shown
                    ? preNavActive : str(msg.get("active"));
            state.backgroundColor =
                    BottomNavView.resolveColor(state.backgroundColor, msg.get("primary"));
            state.textColor =
                    BottomNavView.resolveColor(state.textColor, msg.get("muted"));
            state.accentColor =
                    BottomNavView.resolveColor(state.accentColor, msg.get("chipOn"));
            state.borderColor =
                    BottomNavView.resolveColor(state.borderColor, msg.get("surface"));
            state.highlightColor =
                    BottomNavView.resolveColor(state.highlightColor, msg.get("line"));
            state.activeIndex =
                    BottomNavView.resolveColor(state.activeIndex, msg.get("onPrimary"));
            Object labels = msg.get("labels");
            if (labels instanceof List && ((List<?>) labels).size() == 5) {
                String[] arr = new String[5];
                for (int i = 0; i < 5; i++)
                    arr[i] = str(((List<?>) labels).get(i));
                state.tabNames = arr;
            }
            state.expanded = Boolean.TRUE.equals(msg.get("tab"));
            state.locked = Boolean.TRUE.equals(msg.get("land"));
            state.hidden = Boolean.TRUE.equals(msg.get("side"));
            int y = navY(dec, msg.get("top"));
            if (y >= 0)
                placeNav(b, (FrameLayout) dec, y, msg.get("left"), msg.get("width"));
        }
        // Only a nav created by this message and sent with held=true starts flat, and only while
        // the window's hold flag is set. A dialog nav is flat when the main nav is showing and
        // attached; a main nav when MainActivity reports its web nav as shown.
        if (created && Boolean.TRUE.equals(msg.get("held"))
                && (dlg ? dialogHeld : mainHeld)) {
            BottomNavView main = dlg ? navBars.get(getWindow()) : null;
            boolean hot = dlg
                    ? (main != null && main.state.loading
                            && main.getParent() != null)
                    : MainActivity.webNavShown();
            b.setFlat(hot);
            if (b.flat) unflatWhenDrawn(w, b);
        }
        b.setState(state);
    }

    /**
     * Turns the cached screen Y into a decor-local Y: cached 1800 with the decor at screen y 100
     * gives 1700. Without a cache it uses the message top in dp times density: 700 at 2.5 gives
     * 1750. With neither it returns -1, which callers treat as do not place.
     */
    private int navY(View dec, Object msgTop) {
        int navY = MainActivity.nativeNavScreenY;
        if (navY > 0) {
            int[] or = new int[2];
            dec.getLocationOnScreen(or);
            return navY - or[1];
        }
        if (msgTop instanceof Number)
            return Math.round(((Number) msgTop).floatValue()
                    * getResources().getDisplayMetrics().density);
        return -1;
    }

    /**
     * X and width come from MainActivity's cache when both are known, else from the message left
     * and width in dp, else the nav spans the full width from x 0, passed as width -1.
     */
    private void placeNav(BottomNavView b, FrameLayout parent, int y, Object msgLeft, Object msgWidth) {
        if (MainActivity.nativeNavW > 0
                && MainActivity.nativeNavScreenX >= 0) {
            int[] or = new int[2];
            parent.getLocationOnScreen(or);
            b.attachTo(parent, MainActivity.nativeNavScreenX - or[0],
                    y, MainActivity.nativeNavW);
            return;
        }
        if (msgLeft instanceof Number && msgWidth instanceof Number
                && ((Number) msgWidth).floatValue() > 0) {
            float den = getResources().getDisplayMetrics().density;
            b.attachTo(parent, Math.round(((Number) msgLeft).floatValue() * den),
                    y, Math.round(((Number) msgWidth).floatValue() * den));
        } else {
            b.attachTo(parent, 0, y, -1);
        }
    }

    /**
     * API 30+ reads the navigation bar inset; older versions the stable bottom inset; before the
     * decor is attached, the system navigation bar height dimension; 0 when nothing is found or
     * anything fails.
     */
    private int navBarInset() {
        try {
            WindowInsets wi = getWindow().getDecorView().getRootWindowInsets();
            if (wi != null) {
                if (Build.VERSION.SDK_INT >= 30)
                    return wi.getInsets(WindowInsets.Type.navigationBars()).bottom;
                return wi.getStableInsetBottom();
            }
            int r = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (r > 0) return getResources().getDimensionPixelSize(r);
        } catch (Throwable ignored) {}
        return 0;
    }

    /**
     * The hold flag is cleared even when the window has no nav yet, so a nav created later starts
     * unflat. An existing nav unflattens after 120 ms.
     */
    private void navUnflat(Map<?, ?> msg) {
        boolean dlg = "dialog".equals(msg.get("where"));
        Window rw = dlg
                ? (dialogStack.isEmpty() ? null : dialogStack.get(dialogStack.size() - 1))
                : getWindow();
        BottomNavView b = rw == null ? null : navBars.get(rw);
        if (dlg) dialogHeld = false; else mainHeld = false;
        if (b == null) return;
        b.postDelayed(() -> b.setFlat(false), 120);
    }

    /**
     * On API 34+ both the open and close activity transitions are turned off; failures are
     * ignored.
     */
    private void noTransitions() {
        if (Build.VERSION.SDK_INT < 34) return;
        try {
            TransitionCompat.disableOpenTransition(this);
            TransitionCompat.disableCloseTransition(this);
        } catch (Throwable ignored) {}
    }


    /**
     * Runs once, from inposShown or the 1500 ms fallback, and never after finish starts. Replays
     * stored nav messages when a pre-nav title was held. On API 30 to 34 the window turns
     * translucent, a transparent navigation bar gets a fill color, and visibility is posted after
     * two animation frames; on API 35+ the window is made opaque.
     */
    private void markShown() {
        if (shown || isFinishing() || isDestroyed()) return;
        shown = true;
        if (preNavActive != null) {
            preNavActive = null;
            for (Map<?, ?> m : new ArrayList<>(lastNav.values())) applyNav(m);
        }
        boolean transl = Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 35;
        if (transl) {
            try { getWindow().setFormat(PixelFormat.TRANSLUCENT); }
            catch (Throwable t) { FileNames.logError("format_failed ", "INPOSKasirNative", t); }
        }
        paintWindowFrame();
        BottomNavView mnav = navBars.get(getWindow());
        if (mnav != null) mnav.setFlat(false);
        if (Build.VERSION.SDK_INT >= 30) {
            if (Build.VERSION.SDK_INT < 35) {
                try {
                    Window w = getWindow();
                    if (Color.alpha(w.getNavigationBarColor()) == 0)
                        w.setNavigationBarColor(dark
                                ? Color.rgb(0x11, 0x13, 0x15) : Color.rgb(0xFF, 0xF8, 0xF8));
                } catch (Throwable t) { FileNames.logError("nav_fill_failed ", "INPOSKasirNative", t); }
            }
            if (transl) {
                // Tunggu dua frame sebelum menandai tampil.
                View cv = getWindow().getDecorView();
                cv.postOnAnimation(() -> cv.postOnAnimation(this::postVisibleIfAlive));
            } else {
                try { WindowOpacity.makeOpaque(this); }
                catch (Throwable t) { FileNames.logError("opaque_failed ", "INPOSKasirNative", t); }
            }
        }

    }

    /**
     * Stores the radius and restyles every known dialog window; iterating a copy keeps the weak
     * set safe from changes during the loop.
     */
    private void setBlurFromBridge(int radius) {
        blurDp = radius;
        for (Window d : new ArrayList<>(dialogWindows)) styleDialogBars(d);
    }

    /**
     * Reports a tap on the dialog nav to JS with where "dialog".
     */
    public static void sendDialogNavTap(String route) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("type", "inposNavTap");
        m.put("route", route);
        m.put("where", "dialog");
        sendToJs(m);
    }

    /**
     * Reports a tap on the main window nav to JS with where "main".
     */
    public static void sendMainNavTap(String route) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("type", "inposNavTap");
        m.put("route", route);
        m.put("where", "main");
        sendToJs(m);
    }

    /**
     * Opens the system phone-number picker. If no app can handle it, the stored id is cleared and
     * JS gets an error result at once.
     */
    private void launchContactPicker(int id) {
        contactPickId = id;
        try {
            Intent in = new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(in, REQ_CONTACT_PICK);
        } catch (Throwable e) {
            contactPickId = 0;
            sendContactResult(id, false, null, false, "Aplikasi Kontak tidak tersedia.");
        }
    }

    /**
     * Breadth-first search, so the shallowest view tagged with id is returned. Returns null if the
     * tag resource is missing or root is null.
     */
    private View findNativeId(View root, String id) {
        if (nativeIdTag == 0) {
            nativeIdTag = getResources().getIdentifier("view_tag_native_id", "id", getPackageName());
        }
        if (nativeIdTag == 0 || root == null) return null;
        ArrayDeque<View> q = new ArrayDeque<>();
        q.add(root);
        while (!q.isEmpty()) {
            View v = q.poll();
            if (id.equals(v.getTag(nativeIdTag))) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) q.add(g.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Applies an inposRail message to the main window or topmost dialog, creating the rail on the
     * first shown message. State is rebuilt from the cached rail JSON, or an empty NavState if it
     * is absent or unparsable. Position prefers the live "inposRailCard" view, then the message
     * rectangle in dp; with neither the rail is hidden. Every rectangle passes through lockedRail.
     */
    private void applyRail(final Map<?, ?> msg) {
        final boolean dlg = "dialog".equals(msg.get("where"));
        final Window w = dlg
                ? (dialogStack.isEmpty() ? null
                        : dialogStack.get(dialogStack.size() - 1))
                : getWindow();
        if (w == null) return;
        final View dec = w.getDecorView();
        if (!(dec instanceof FrameLayout)) return;
        NavRailView b = rails.get(w);
        boolean shown = Boolean.TRUE.equals(msg.get("shown"));
        if (b == null) {
            if (!shown) return; // belum ada yang bisa digambar
            b = newRail(dlg ? "dialog" : "main");
            rails.put(w, b);
            if (Boolean.TRUE.equals(msg.get("held"))) {
                b.setFlat(true);
                unflatRailWhenDrawn(w, b);
            }
        }
        NavState state = new NavState();
        String json = MainActivity.nativeRailJson;
        if (json != null) {
            try { state = NavRailView.fromJson(new JSONObject(json)); }
            catch (Exception ignored) {}
        }
        state.shown = shown;
        state.calm = Boolean.TRUE.equals(msg.get("calm"));
        if (shown) {
            state.active = str(msg.get("active"));
            float density = getResources().getDisplayMetrics().density;
            Object vl = msg.get("left"), vt = msg.get("top");
            Object vw = msg.get("width"), vh = msg.get("height");
            View card = null;
            WeakReference<View> cached = ghostCache.get(dec);
            if (cached != null) card = cached.get();
            // The cached view is reused only while attached and still carrying the "inposRailCard"
            // tag; otherwise the tree is searched again and the cache updated or cleared.
            boolean cachedOk = card != null && card.isAttachedToWindow()
                    && "inposRailCard".equals(nativeIdTag == 0 ? null : card.getTag(nativeIdTag));
            if (!cachedOk) {
                card = findNativeId(dec, "inposRailCard");
                if (card != null) ghostCache.put(dec, new WeakReference<>(card));
                else ghostCache.remove(dec);
            }
            if (card != null && card.isAttachedToWindow()
                    && card.getWidth() > 0 && card.getHeight() > 0) {
                int[] r = new int[4];
                int[] o = new int[2], base = new int[2];
                card.getLocationOnScreen(o);
                dec.getLocationOnScreen(base);
                r[0] = o[0]; r[1] = o[1];
                r[2] = card.getWidth(); r[3] = card.getHeight();
                r = lockedRail(r, dlg ? "dialog" : "main");
                b.attachTo((FrameLayout) dec, r[0] - base[0],
                        r[1] - base[1], r[2], r[3]);
                Log.i("INPOSKasirNative", "rail_place src=view x=" + (r[0] - base[0])
                        + " y=" + (r[1] - base[1])
                        + " w=" + r[2] + " h=" + r[3]
                        + (vt instanceof Number && vh instanceof Number
                            ? " rn_y=" + Math.round(((Number) vt).floatValue() * density)
                              + " rn_h=" + Math.round(((Number) vh).floatValue() * density) : ""));
            } else if (vl instanceof Number && vt instanceof Number && vw instanceof Number && vh instanceof Number && ((Number) vw).floatValue() > 0) {
                int[] r = new int[4];
                int[] base = new int[2];
                dec.getLocationOnScreen(base);
                r[0] = base[0] + Math.round(((Number) vl).floatValue() * density);
                r[1] = base[1] + Math.round(((Number) vt).floatValue() * density);
                r[2] = Math.round(((Number) vw).floatValue() * density);
                r[3] = Math.round(((Number) vh).floatValue() * density);
                // Both placement paths share one lock; the tag only labels the log line.
                r = lockedRail(r, dlg ? "dialog-rn" : "main-rn");
                b.attachTo((FrameLayout) dec, r[0] - base[0],
                        r[1] - base[1], r[2], r[3]);
                Log.i("INPOSKasirNative", "rail_place src=rn y=" + (r[1] - base[1]) + " h=" + r[3]);
            } else {
                state.shown = false;
            }
        }
        b.setState(state);
    }

    /**
     * Taps are reported with the where value fixed when the rail was created.
     */
    private NavRailView newRail(final String where) {
        NavRailView b = new NavRailView(this);
        b.setListener(t -> sendRailTap(where, t));
        return b;
    }

    public static void sendRailTap(String where, String route) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("type", "inposRailTap");
        m.put("route", route);
        m.put("where", where);
        sendToJs(m);
    }

    /**
     * Like unflatWhenDrawn, with a 700 ms fallback that unflattens the rail even if the settle
     * view never draws.
     */
    private void unflatRailWhenDrawn(final Window w, final NavRailView b) {
        final View dec = w.getDecorView();
        final ViewTreeObserver.OnPreDrawListener[] self =
                new ViewTreeObserver.OnPreDrawListener[1];
        final View[] settle = new View[1];
        self[0] = () -> settleRail(b, settle, dec, self);
        dec.getViewTreeObserver().addOnPreDrawListener(self[0]);
        dec.postDelayed(() -> b.setFlat(false), 700);
    }

    /**
     * Unflattens the nav once the settle view draws; there is no timeout, so a flat nav stays flat
     * until then or until navUnflat or markShown.
     */
    private void unflatWhenDrawn(final Window w, final BottomNavView b) {
        final View dec = w.getDecorView();
        final ViewTreeObserver.OnPreDrawListener[] self =
                new ViewTreeObserver.OnPreDrawListener[1];
        final View[] settle = new View[1];
        self[0] = () -> settleNav(b, settle, dec, self);
        dec.getViewTreeObserver().addOnPreDrawListener(self[0]);
    }

    /**
     * Key such as "2:1280x800:320"; rotation, resize or a density change gives a new key and
     * forces a relock.
     */
    private String railKey() {
        Configuration c = getResources().getConfiguration();
        return c.orientation + ":" + c.screenWidthDp + "x" + c.screenHeightDp
                + ":" + c.densityDpi;
    }

    /**
     * Accepts r as the new lock when none exists, the configuration changed, x or width moved more
     * than 2 px, y more than 80 px or height more than 160 px; otherwise returns the locked
     * rectangle. Example: lock y=100 h=900, new y=140 h=850 keeps 100 and 900. Returns the stored
     * array itself, so callers must only read it.
     */
    private int[] lockedRail(int[] r, String tag) {
        String k = railKey();
        if (railLock == null || !k.equals(railLockKey)
                || Math.abs(r[0] - railLock[0]) > 2
                || Math.abs(r[2] - railLock[2]) > 2
                || Math.abs(r[1] - railLock[1]) > 80
                || Math.abs(r[3] - railLock[3]) > 160) {
            if (railLock != null) {
                Log.i("INPOSKasirNative", "rail_relock " + tag
                        + " y=" + railLock[1] + "->" + r[1]
                        + " h=" + railLock[3] + "->" + r[3]
                        + (k.equals(railLockKey) ? "" : " layar_baru"));
            }
            railLock = r.clone();
            railLockKey = k;
            return railLock;
        }
        if (r[1] != railLock[1] || r[3] != railLock[3]) {
            Log.i("INPOSKasirNative", "rail_lock " + tag
                    + " y=" + r[1] + "->" + railLock[1]
                    + " h=" + r[3] + "->" + railLock[3]);
        }
        return railLock;
    }

    /**
     * Enter, numpad Enter and Tab with no modifier outside an EditText are consumed entirely;
     * "enter" is sent once, on the first down. Named shortcuts are sent on the first down and
     * consumed, except Delete, "+" and "−", which also reach normal dispatch. Other plain
     * printable characters matching [0-9A-Za-z._/-] are sent as "char" and still dispatched; Enter
     * or Tab inside an EditText sends "enter" and is dispatched.
     */
    private boolean dispatchOwn(KeyEvent event) {
        int code = event.getKeyCode();
        if ((code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER
                || code == KeyEvent.KEYCODE_TAB)
                && !event.isCtrlPressed() && !event.isAltPressed() && !event.isMetaPressed()) {
            View focus = getCurrentFocus();
            if (!(focus instanceof EditText)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    sendKey("enter", "", event, false);
                }
                return true;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            String chord = shortcutName(event);
            if (chord != null) {
                if (event.getRepeatCount() == 0)
                    sendKey("key", chord, event, false);
                if (!"Delete".equals(chord) && !"+".equals(chord) && !"\u2212".equals(chord)) {
                    return true;
                }
            } else if (event.getRepeatCount() == 0 && !event.isCtrlPressed()
                    && !event.isAltPressed() && !event.isMetaPressed()) {
                if (code != KeyEvent.KEYCODE_ENTER
                        && code != KeyEvent.KEYCODE_NUMPAD_ENTER
                        && code != KeyEvent.KEYCODE_TAB) {
                    int u = event.getUnicodeChar();
                    if (u > 0 && u < 128 && String.valueOf((char) u).matches("[0-9A-Za-z._/-]"))
                        sendKey("char", String.valueOf((char) u), event, false);
                } else {
                    sendKey("enter", "", event, false);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Marks the push service foreground and reapplies bars, which may have changed while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        INPOSPushService.setAppForeground(true);
        applyBars();
    }

    /**
     * Clears the foreground flag before the activity pauses.
     */
    @Override
    public void onPause() {
        INPOSPushService.setAppForeground(false);
        super.onPause();
    }

    /**
     * Bars are reapplied whenever focus returns, for example after a dialog or system panel
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) applyBars();
    }

    /**
     * Acts only when called outside this activity's dispatchKeyEvent; key-ups passing through
     * dispatchOwn are skipped so they are not reported twice. Reports are sent with modal set to
     * true.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!ownDispatch) {
            String chord = shortcutName(event);
            if (chord != null) sendKey("key", chord, event, true);
            else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)
                sendKey("enter", "", event, true);
        }
        return super.onKeyUp(keyCode, event);
    }

    private boolean ownDispatch;

    /**
     * Tells NativeBridge the screen is going away before finishing; an instant launch also closes
     * without animation.
     */
    @Override
    public void finish() {
        NativeBridge.postVisibility(false);
        super.finish();
        if (instant) overridePendingTransition(0, 0);
    }

    /**
     * The flag is set for the whole dispatch and reset in finally, even if dispatchOwn throws.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        ownDispatch = true;
        try { return dispatchOwn(event); }
        finally { ownDispatch = false; }
    }

    /**
     * Maps a key to a shortcut name, or null. Examples: F5 gives "F5"; Shift+F11 gives "Shift+F11"
     * and any other Shift+F key null; Ctrl+Shift+S gives "Ctrl+Shift+S"; Alt+X gives "Alt+X";
     * numpad add, plus or Shift+= give "+"; numpad subtract or unshifted minus give "−" (U+2212).
     * Any Meta press gives null.
     */
    private static String shortcutName(KeyEvent event) {
        int key = event.getKeyCode();
        boolean ctrl = event.isCtrlPressed();
        boolean alt = event.isAltPressed();
        boolean shift = event.isShiftPressed();
        if (event.isMetaPressed()) return null;
        if (key >= KeyEvent.KEYCODE_F1 && key <= KeyEvent.KEYCODE_F12
                && !ctrl && !alt) {
            String fn = "F" + (key - KeyEvent.KEYCODE_F1 + 1);
            if (shift) return "F11".equals(fn) ? "Shift+F11" : null;
            return fn;
        }
        if (key >= KeyEvent.KEYCODE_A && key <= KeyEvent.KEYCODE_Z) {
            char letter = (char) (key - KeyEvent.KEYCODE_A + 'A');
            if (ctrl && !alt)
                return shift ? "Ctrl+Shift+" + letter : "Ctrl+" + letter;
            if (alt && !ctrl && !shift) return "Alt+" + letter;
            return null;
        }
        if (!ctrl && !alt) {
            if (key == KeyEvent.KEYCODE_ESCAPE) return "Esc";
            if (key == KeyEvent.KEYCODE_FORWARD_DEL && !shift) return "Delete";
            if (key == KeyEvent.KEYCODE_NUMPAD_ADD || key == KeyEvent.KEYCODE_PLUS
                    || (key == KeyEvent.KEYCODE_EQUALS && shift))
                return "+";
            if (key == KeyEvent.KEYCODE_NUMPAD_SUBTRACT
                    || (key == KeyEvent.KEYCODE_MINUS && !shift))
                return "\u2212";
        }
        return null;
    }

    /**
     * The event time is sent as a double in milliseconds of uptime.
     */
    private static void sendKey(String kind, String key, KeyEvent event, boolean modal) {
        HashMap<String, Object> msg = new HashMap<>();
        msg.put("type", "inposKey");
        msg.put("kind", kind);
        msg.put("key", key);
        msg.put("t", (double) event.getEventTime());
        msg.put("modal", modal);
        sendToJs(msg);
    }

    /**
     * Optional fields are added only when present, so JS sees no number, canceled or error keys
     * unless they apply.
     */
    private static void sendContactResult(int id, boolean ok, String number, boolean canceled, String error) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("type", "inposContactResult");
        m.put("id", id);
        m.put("ok", ok);
        if (number != null) m.put("number", number);
        if (canceled) m.put("canceled", true);
        if (error != null) m.put("error", error);
        sendToJs(m);
    }

    /**
     * Reaches the BrownfieldMessaging singleton through its INSTANCE field; any failure is logged
     * and the message is dropped.
     */
    public static void sendToJs(Map<String, Object> msg) {
        try {
            Object mi = BrownfieldMessaging.class
                    .getField("INSTANCE").get(null);
            BrownfieldMessaging.class.getMethod(
                    "sendMessage", Map.class).invoke(mi, msg);
        } catch (Throwable t) {
            FileNames.logError("send_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Publishes a key to the BrownfieldState singleton; null values are passed through as they
     * are.
     */
    public static void share(String key, String value) {
        try {
            Object si = BrownfieldState.class
                    .getField("INSTANCE").get(null);
            BrownfieldState.class.getMethod(
                    "set", String.class, Object.class).invoke(si, key, value);
        } catch (Throwable t) {
            Log.w("INPOSKasirNative",
                    "share_failed " + key + " " + t.getClass().getSimpleName());
        }
    }

    /**
     * Walks ReactNativeHostManager.Companion to its shared instance and that instance's React host
     * through reflection; returns null on any failure or if the result is not a ReactHost.
     */
    private static ReactHost reactHost() {
        try {
            Object companion = ReactNativeHostManager.class
                    .getField("Companion").get(null);
            Object app = companion.getClass()
                    .getMethod("getShared").invoke(companion);
            Object host = app.getClass()
                    .getMethod("getReactHost").invoke(app);
            return host instanceof ReactHost ? (ReactHost) host : null;
        } catch (Throwable t) {
            FileNames.logError("react_host_failed ", "INPOSKasirNative", t);
            return null;
        }
    }

    /**
     * Moves the extra-window listener when the React context changes, so dialog windows keep being
     * reported to it, then restyles every known dialog window.
     */
    private void syncDialogBars() {
        final ReactHost host = reactHost();
        final ReactContext ctx = host == null ? null : host.getCurrentReactContext();
        if (ctx != dialogCtx) {
            try {
                if (dialogCtx != null) dialogCtx.removeExtraWindowEventListener(dialogListener);
                if (ctx != null) ctx.addExtraWindowEventListener(dialogListener);
                dialogCtx = ctx;
            } catch (Throwable t) {
                FileNames.logError("dialog_listener_failed ", "INPOSKasirNative", t);
            }
        }
        for (Window d : new ArrayList<>(dialogWindows)) styleDialogBars(d);
    }

    /**
     * On API 31+ applies blur behind the dialog while blurDp is positive and cross-window blur is
     * enabled: 16 dp at density 2.75 gives 44 px. Attributes are written only when the flag or
     * radius must change; a zero radius clears both.
     */
    private void applyDialogBlur(Window w) {
        if (Build.VERSION.SDK_INT < 31) return;
        try {
            WindowManager.LayoutParams lp = w.getAttributes();
            int radius = blurDp > 0 && crossWindowBlur()
                    ? Math.round(blurDp * getResources().getDisplayMetrics().density) : 0;
            boolean blurOn = (lp.flags & WindowManager.LayoutParams.FLAG_BLUR_BEHIND) != 0;
            if (radius > 0 && (!blurOn || lp.getBlurBehindRadius() != radius)) {
                lp.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                lp.setBlurBehindRadius(radius);
                w.setAttributes(lp);
                return;
            }
            if (radius == 0 && blurOn) {
                lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                BlurCompat.clearBlurRadius(lp);
                w.setAttributes(lp);
            }
        } catch (Throwable t) {
            FileNames.logError("dialog_blur_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Copies the main window's bar setup onto a dialog window: system bar backgrounds drawn,
     * translucent navigation off, same navigation bar color below API 35 and same contrast
     * enforcement on 29+. Navigation icons follow the theme, or the phone's own theme in
     * three-button mode, and status icon lightness is copied from the main window. Each setter
     * runs only when the value differs.
     */
    private void styleDialogBars(final Window w) {
        try {
            Window main = getWindow();
            int flags = w.getAttributes().flags;
            applyDialogBlur(w);
            if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0)
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0)
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT < 35
                    && w.getNavigationBarColor() != main.getNavigationBarColor())
                w.setNavigationBarColor(main.getNavigationBarColor());
            if (Build.VERSION.SDK_INT >= 29
                    && w.isNavigationBarContrastEnforced()
                            != main.isNavigationBarContrastEnforced())
                w.setNavigationBarContrastEnforced(main.isNavigationBarContrastEnforced());
            if (Build.VERSION.SDK_INT >= 30 && w.getInsetsController() != null) {
                WindowInsetsController c = w.getInsetsController();
                boolean darkBars = INPOSSystemUIPlugin.isThreeButtonMode(main)
                        ? INPOSSystemUIPlugin.phoneDark(this) : dark;
                int light = darkBars ? 0 : WindowInsetsController
                        .APPEARANCE_LIGHT_NAVIGATION_BARS;
                if ((c.getSystemBarsAppearance()
                        & WindowInsetsController
                        .APPEARANCE_LIGHT_NAVIGATION_BARS) != light)
                    BarAppearance.setNavigationBarsLight(c, light);
                WindowInsetsController mc = main.getInsetsController();
                if (mc != null) {
                    int mainStatus = mc.getSystemBarsAppearance()
                            & WindowInsetsController
                            .APPEARANCE_LIGHT_STATUS_BARS;
                    if ((c.getSystemBarsAppearance()
                            & WindowInsetsController
                            .APPEARANCE_LIGHT_STATUS_BARS) != mainStatus)
                        BarAppearance.setStatusBarsLight(c, mainStatus);
                }
            } else {
                View v = w.getDecorView();
                boolean darkBars = INPOSSystemUIPlugin.isThreeButtonMode(main)
                        ? INPOSSystemUIPlugin.phoneDark(this) : dark;
                int vis = v.getSystemUiVisibility();
                int mainVis = main.getDecorView().getSystemUiVisibility();
                // Before API 30 the light-status bit is taken from the main window and the
                // light-navigation bit is set from darkBars, keeping all other visibility bits of
                // the dialog.
                int next = (mainVis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        | ((darkBars ? vis & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        : vis | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                        & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (next != vis) v.setSystemUiVisibility(next);
            }
        } catch (Throwable t) {
            FileNames.logError("dialog_bars_failed ", "INPOSKasirNative", t);
        }
    }

    /**
     * Removes the message and extra-window listeners, forgets dialog windows, and shuts the
     * printer executor down after queuing close; shutdown still runs the already queued close.
     */
    @Override
    public void onDestroy() {
        if (barsListenerId != null) {
            try {
                BrownfieldMessaging.class
                        .getMethod("removeListener", String.class)
                        .invoke(BrownfieldMessaging.class
                                .getField("INSTANCE").get(null), barsListenerId);
            } catch (Throwable ignored) {}
        }
        if (dialogCtx != null) {
            try { dialogCtx.removeExtraWindowEventListener(dialogListener); }
            catch (Throwable ignored) {}
            dialogCtx = null;
        }
        dialogWindows.clear();
        dialogStack.clear();
        ExecutorService executor = printer.executor;
        executor.execute(() -> printer.close());
        executor.shutdown();
        NativeBridge.postVisibility(false);
        super.onDestroy();
    }

    /**
     * Contact-pick results are answered here and not passed on; every other request code goes to
     * the React host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CONTACT_PICK) {
            int id = contactPickId;
            contactPickId = 0;
            // A cancel, or a result without data, is reported as canceled rather than as an error.
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                sendContactResult(id, false, null, true, null);
                return;
            }
            String number = null;
            try (Cursor c = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (c != null && c.moveToFirst()) number = normalizePhone(c.getString(0));
            } catch (Throwable t) {
                FileNames.logError("contact_query_failed ", "INPOSKasirNative", t);
                sendContactResult(id, false, null, false, "Gagal membaca nomor kontak.");
                return;
            }
            if (number == null || number.isEmpty()) {
                sendContactResult(id, false, null, false, "Kontak tidak memiliki nomor telepon.");
                return;
            }
            sendContactResult(id, true, number, false, null);
            return;
        }
        ReactHost host = reactHost();
        if (host != null) {
            try { host.onActivityResult(this, requestCode, resultCode, data); }
            catch (Throwable t) { FileNames.logError("activity_result_failed ", "INPOSKasirNative", t); }
        }
    }

    /**
     * Keeps digits only and rewrites the Indonesian country code as a leading 0: "+62 812-3456"
     * gives "08123456", "8123" gives "08123", anything else is returned as its digits. Null yields
     * "".
     */
    private static String normalizePhone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.startsWith("62")) return "0" + digits.substring(2);
        if (digits.startsWith("8")) return "0" + digits;
        return digits;
    }

    /**
     * Stores the listener before issuing the request, so onRequestPermissionsResult can hand it
     * the result.
     */
    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionResultListener listener) {
        permissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    /**
     * The listener stays registered until it returns true for a result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultListener listener = permissionListener;
        if (listener != null && listener.onRequestPermissionsResult(
                requestCode, permissions, grantResults)) permissionListener = null;
    }

    // Akses statis ke state internal activity.
    public static ArrayList<Window> dialogStackOf(INPOSKasirNativeActivity activity) {
        // Returns the live list, so changes by callers change which dialog is treated as topmost.
        return activity.dialogStack;
    }

    /**
     * Returns the live weak set that syncDialogBars and setBlurFromBridge iterate.
     */
    public static Set<Window> dialogWindowsOf(INPOSKasirNativeActivity activity) {
        return activity.dialogWindows;
    }

    /**
     * Returns the live map; removing an entry makes the next shown message create a new nav for
     * that window.
     */
    public static WeakHashMap<Window, BottomNavView> navBarsOf(INPOSKasirNativeActivity activity) {
        return activity.navBars;
    }

    /**
     * Returns the live rail map, the rail counterpart of navBarsOf.
     */
    public static WeakHashMap<Window, NavRailView> railsOf(INPOSKasirNativeActivity activity) {
        return activity.rails;
    }

    /**
     * Makes the next dialog nav created for a held message start flat again.
     */
    public static void holdDialogNav(INPOSKasirNativeActivity activity) {
        activity.dialogHeld = true;
    }

    /**
     * Entry point for placing the dialog placeholder nav, which only acts when the window is the
     * single entry in dialogStack.
     */
    public static void preDialogNavFor(INPOSKasirNativeActivity activity, Window window) {
        activity.preDialogNav(window);
    }

    /**
     * Applies the main window's bar styling and current blur to one dialog window.
     */
    public static void styleDialogBarsFor(INPOSKasirNativeActivity activity, Window window) {
        activity.styleDialogBars(window);
    }

    /**
     * Syncs the phone navigation strip for one window; the result is what the main window's
     * pre-draw listener uses to cancel a frame.
     */
    public static boolean syncNavStripFor(INPOSKasirNativeActivity activity, Window window) {
        return activity.syncNavStrip(window);
    }

    /**
     * Sets up keyboard-inset padding on a dialog window's content view.
     */
    public static void fitImeInsetsFor(Window window) {
        fitImeInsets(window);
    }

    public static void applyNavFor(INPOSKasirNativeActivity a, Map<?, ?> msg) { a.applyNav(msg); }
    public static void navUnflatFor(INPOSKasirNativeActivity a, Map<?, ?> msg) { a.navUnflat(msg); }
    public static void applyRailFor(INPOSKasirNativeActivity a, Map<?, ?> msg) { a.applyRail(msg); }

}
