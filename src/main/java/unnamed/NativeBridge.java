/*
 * Connects the activity to the page in its WebView by building short JavaScript snippets and by
 * tracking the most recent bridge. Each builder checks its input against fixed patterns and
 * returns an empty string when it rejects it, so callers can append the result without checking.
 * Values that land in a quoted JavaScript string either match a restricted pattern or pass through
 * jsStringContent. captureSnapshot crops the page area out of a window bitmap and hands the rest
 * of the work to a background thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ImageView;

import expo.modules.brownfield.BrownfieldState;

import id.inpos.kasir.MainActivity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public final class NativeBridge {

    /**
     * Holds the latest bridge weakly, so static callers can reach it without keeping the activity
     * alive. Once the reference is cleared, postVisibility does nothing.
     */
    public static WeakReference<NativeBridge> instance = new WeakReference<>(null);
    public boolean loaded;
    public boolean shown;
    public ImageView snapshotView;
    /**
     * Set to true just before the snapshot thread starts, and reset to false if setup throws.
     */
    public volatile boolean snapshotting;
    public volatile BridgeState state;
    public volatile String pendingScreen;
    public volatile String pendingAction;
    /** The screen the native cashier last opened on the page; a return to the same route is dropped. */
    public volatile String currentScreen;
    /** Set when the native cashier is started; the next resume handles the return once. */
    public boolean returnPending;
    /** The delayed restore the bridge still expects; a newer return replaces it. */
    public KasirTask restoreTask;
    public final MainActivity activity;
    public final WebView webView;
    public android.view.View splash; // the splash over the page; SwitchTask opcode 0 removes it

    public NativeBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // Each new bridge replaces the static reference, so postVisibility always targets the most
        // recently built one.
        instance = new WeakReference<>(this);
    }

    /**
     * Builds a call only for one of four source screens and a target that is riwayat, cashier,
     * stok or d: followed by 1 to 80 id characters. matches needs the whole string to fit, so "d:a
     * b" is rejected. Because the patterns exclude quotes, both values go between single quotes
     * without escaping. A null target gives an empty string.
     */
    public static String buildBackScript(String sourceScreen, String targetScreen) {
        if (targetScreen == null || !sourceScreen.matches("dashboard|reports|more|finance") || !targetScreen.matches("riwayat|cashier|stok|d:[A-Za-z0-9_./-]{1,80}")) {
            return "";
        }
        return TextJoin.join(";try{window.INPOS_NATIVE_BACK_TO&&window.INPOS_NATIVE_BACK_TO('", sourceScreen, "','", targetScreen, "')}catch(e){}");
    }

    public static void postVisibility(boolean visible) {
        NativeBridge bridge = instance.get();
        if (bridge != null && bridge.webView != null) {
            bridge.activity.runOnUiThread(new CheckTask(visible, bridge, 5));
        }
    }

    /**
     * Tries tokens in a fixed priority: riwayat, stok, the first valid d: token, np, np:, then
     * ep:. Within one prefix the pick follows HashSet iteration order, so with two valid d: tokens
     * either may win. For example, {"np","d:42"} gives "detail:42" because d: is tried before np.
     * An empty set, or one with no match, gives null.
     */
    public static String resolveScreen(HashSet<String> tokens) {
        String token;
        if (tokens.contains("riwayat")) {
            return "riwayat";
        }
        if (tokens.contains("stok")) {
            return "stok";
        }
        Iterator<String> it = tokens.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            token = it.next();
            if (token != null && token.startsWith("d:") && token.substring(2).matches("[A-Za-z0-9_./-]{1,80}")) {
                return "detail:" + token.substring(2);
            }
        }
        if (tokens.contains("np")) {
            return "produk";
        }
        Iterator<String> it2 = tokens.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            token = it2.next();
            // Unlike d:, the np: pattern also allows '+', so "np:a+b" gives "produk:a+b".
            if (token != null && token.startsWith("np:") && token.substring(3).matches("[A-Za-z0-9_./+-]{1,80}")) {
                return "produk:" + token.substring(3);
            }
        }
        Iterator<String> it3 = tokens.iterator();
        while (true) {
            if (!it3.hasNext()) {
                return null;
            }
            token = it3.next();
            // Accepts 1 to 15 digits and keeps leading zeros, so "ep:007" gives "edit:007".
            if (token != null && token.startsWith("ep:") && token.substring(3).matches("[0-9]{1,15}")) {
                return "edit:" + token.substring(3);
            }
        }
    }

    // Reads the stored exit state for the key and clears it.
    public static Object takeExitState(String exitId) {
        // Gets the singleton and its get and set methods by reflection. Any failure, including a
        // missing method, is logged and yields null.
        try {
            BrownfieldState state = BrownfieldState.INSTANCE;
            Object instance = BrownfieldState.class.getField("INSTANCE").get(null);
            Object result = BrownfieldState.class.getMethod("get", String.class).invoke(instance, exitId);
            if (result != null) {
                // Clears the key only when a value was found, so a missing key is never written.
                BrownfieldState.class.getMethod("set", String.class, Object.class).invoke(instance, exitId, null);
            }
            return result;
        } catch (Throwable th) {
            FileNames.logFailure("exit_state_failed ", "ShopTillNative", th);
            return null;
        }
    }

    /**
     * Only "dark" or "light" produce a script. The script toggles only when the page's current
     * theme differs, so running it twice with the same value toggles at most once.
     */
    public static String buildThemeScript(String theme) {
        if (!"dark".equals(theme) && !"light".equals(theme)) {
            return "";
        }
        return TextJoin.join(";try{if(document.documentElement.dataset.theme!=='", theme,
                "'&&typeof window.toggleTheme==='function')window.toggleTheme('", theme, "')}catch(e){}");
    }

    /**
     * Checks prefixes and exact names in a fixed order. Anything left over is treated as a
     * bottom-bar screen name.
     */
    public static String buildNavigateScript(String screen) {
        if (screen.isEmpty()) {
            return "";
        }
        if (screen.startsWith("sale:")) {
            // The snippet checks db.sales for the id every 300 ms. Once the id appears or the
            // count of 10 runs out, it opens the sale detail either way.
            return ";(function(id,n){var f=function(){var ok=false;try{ok=(db.sales||[]).some(function(x){return String(x.id)===id})}catch(e){}if(ok||n--<=0){try{typeof window.openSaleDetail==='function'&&window.openSaleDetail(id)}catch(e){}}else setTimeout(f,300)};f()})('"
                    + jsStringContent(screen.substring(5)) + "',10)";
        }
        if (screen.startsWith("newproduct:")) {
            String barcode = jsStringContent(screen.substring(11));
            // When the page defines a once-only wrapper hook, the opener goes through it;
            // otherwise the opener is called directly with the escaped barcode.
            return ";try{var o=window.openNewProductFromScannedBarcode;if(typeof o==='function'){if(window.INPOS_OPEN_WEB_PRODUCT_ONCE)window.INPOS_OPEN_WEB_PRODUCT_ONCE(o,['"
                    + barcode + "']);else o('" + barcode + "')}}catch(e){}";
        }
        if (screen.startsWith("editproduct:")) {
            // The id must be 1 to 15 digits because it is inserted as a bare number, not a quoted
            // string. Unlike sale:, a product that never appears gets an error toast instead of
            // being opened.
            if (!screen.substring(12).matches("[0-9]{1,15}")) {
                return "";
            }
            return ";(function(id,n){var f=function(){var ok=false;try{ok=(db.products||[]).some(function(x){return Number(x.id)===id})}catch(e){}if(ok){try{var o=window.openMobileProductForm;if(typeof o==='function'){if(window.INPOS_OPEN_WEB_PRODUCT_ONCE)window.INPOS_OPEN_WEB_PRODUCT_ONCE(o,[id]);else o(id)}}catch(e){}}else if(n--<=0){try{window.toast&&window.toast('Produk tidak ditemukan.','error')}catch(e){}}else setTimeout(f,300)};f()})("
                    + screen.substring(12) + ",10)";
        }
        // The pattern allows only one of these names, optionally followed by a colon and digits,
        // so the value goes into the quoted argument without escaping. For example, "label:12"
        // passes and "label:" does not.
        if (screen.matches("(label|purchase|waste):[0-9]{1,15}|categories|units|opname")) {
            return FileNames.concat(";try{window.INPOS_STOK_WEB&&window.INPOS_STOK_WEB('", screen, "')}catch(e){}");
        }
        if ("stokclose".equals(screen)) {
            return ";try{window.INPOS_STOK_WEB&&window.INPOS_STOK_WEB('close')}catch(e){}";
        }
        if ("logout".equals(screen)) {
            return ";try{typeof window.logoutEmployee==='function'&&window.logoutEmployee()}catch(e){}";
        }
        if ("return".equals(screen)) {
            return ";try{typeof window.go==='function'&&window.go('sales');setTimeout(function(){window.toast&&window.toast('Pilih transaksi \u2192 Detail \u2192 Retur.')},100)}catch(e){}";
        }
        // Fallback: clicks the matching bottom-bar button if the page has one, and otherwise calls
        // go. The name is escaped because it appears inside quoted strings twice.
        String name = jsStringContent(screen);
        return TextJoin.join(";try{var b=document.querySelector('.mobile-bottom .mbtn[data-screen=\"", name,
                "\"]');if(b&&typeof b.click==='function')b.click();else if(typeof window.go==='function')window.go('",
                name, "')}catch(e){}");
    }

    private static String jsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '.' || c == '-' || c == ':' || c == '+') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    // Crops the web view's area out of the window bitmap on a background thread.
    public final void captureSnapshot(Bitmap bitmap) {
        try {
            int[] windowLocation = new int[2];
            int[] webLocation = new int[2];
            this.activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
            this.webView.getLocationOnScreen(webLocation);
            // Offsets are the web view's position relative to the window, clamped at zero. For
            // example, a window at y 0 and a web view at y 120 give top 120.
            int left = Math.max(0, webLocation[0] - windowLocation[0]);
            int top = Math.max(0, webLocation[1] - windowLocation[1]);
            // The size is cut to what is left of the bitmap past the offset. For example, a bitmap
            // 1080 high with top 120 and a view 1000 high gives height 960. A size of zero or less
            // starts no thread and leaves snapshotting unchanged.
            int width = Math.min(this.webView.getWidth(), bitmap.getWidth() - left);
            int height = Math.min(this.webView.getHeight(), bitmap.getHeight() - top);
            if (width > 0 && height > 0) {
                this.snapshotting = true;
                new Thread(new BridgeTask(this, bitmap, left, top, width, height, 0), "ShopTillSnap").start();
            }
        } catch (Throwable th) {
            // Clears the flag on any failure while measuring or starting the thread, so it does
            // not stay set.
            this.snapshotting = false;
            FileNames.logFailure("snap_failed ", "ShopTillNative", th);
        }
    }
}
