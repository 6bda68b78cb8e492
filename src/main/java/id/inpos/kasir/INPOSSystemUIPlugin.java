/*
 * Applies the app's status and navigation bar theme to an Android activity window and lets web
 * code request it through setTheme. setTheme reads a dark flag and a hex color, and applyTheme
 * then runs on the UI thread and calls applySystemBars. applySystemBars sets the window background
 * and the bar icon appearance, and below API 35 it also sets the bar colors. On API 35 and later,
 * syncPhoneNavStrip draws a colored view behind a 3-button nav bar, and a pre-draw listener added
 * once per decor view keeps that view current. STRIPS and HOOKED are static weak maps keyed by
 * decor view and shared by every call.
 */
package id.inpos.kasir;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.BarsAppearance;
import unnamed.BiometricCallback;
import unnamed.MethodDescriptor;
import unnamed.NavContrast;
import unnamed.NavIconsAppearance;
import unnamed.NativePlugin;
import unnamed.PluginBase;
import unnamed.ResultObject;

@NativePlugin(name = "INPOSSystemUI")
public class INPOSSystemUIPlugin extends PluginBase {
    /** Window background behind the page. */
    private static final int LIGHT_PAGE_BG = 0xFFFFFFFF;
    private static final int DARK_PAGE_BG = 0xFF111315;

    /** 3-button nav strip colors, following the phone's dark mode. */
    static final int PHONE_NAV_LIGHT = 0xFFFFFFFF;
    static final int PHONE_NAV_DARK = 0xFF000000;

    static final int LIGHT_NAV = Color.rgb(224, 227, 231);
    static final int DARK_NAV = Color.rgb(48, 52, 61);

    /** Default status bar color. */
    public static final int DEFAULT_STATUS_COLOR = Color.rgb(225, 29, 46);

    /** Status bar color used in dark mode. */
    static final int DARK_STATUS_COLOR = Color.rgb(20, 22, 25);

    /**
     * Tag set on every nav strip view this class creates.
     */
    static final String PHONE_NAV_TAG = "inposPhoneNavStrip";

    /** Decor view → the nav strip added to it. */
    private static final WeakHashMap<View, WeakReference<View>> STRIPS =
            new WeakHashMap<>();

    /** Decor views that already carry the pre-draw strip sync listener. */
    private static final WeakHashMap<View, Boolean> HOOKED = new WeakHashMap<>();

    /**
     * Uses DEFAULT_STATUS_COLOR in light mode and DARK_STATUS_COLOR in dark mode.
     */
    public static void applySystemBars(Activity activity, boolean darkGlass) {
        applySystemBars(activity, darkGlass, DEFAULT_STATUS_COLOR);
    }

    /**
     * Uses DARK_STATUS_COLOR whenever darkGlass is true.
     */
    public static void applySystemBars(Activity activity, boolean darkGlass, int statusColor) {
        applySystemBars(activity, darkGlass, statusColor, DARK_STATUS_COLOR);
    }

    /**
     * @param statusColor     status bar color in light mode
     * @param darkStatusColor status bar color in dark mode
     */
    public static void applySystemBars(Activity activity, boolean darkGlass, int statusColor, int darkStatusColor) {
        // When the activity is null, finishing or destroyed, the window is left untouched, so a
        // call that arrives after teardown does nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Window window = activity.getWindow();
        boolean threeButtonNav = isThreeButtonMode(window);
        // Bar colors are set only below API 35; from API 35 the nav area color comes from the
        // strip view instead.
        boolean fill = android.os.Build.VERSION.SDK_INT < 35;

        int phoneNav;
        // OR-ing in 0xFF000000 forces full opacity, so 0x00E11D2E becomes 0xFFE11D2E.
        int status = darkGlass ? (darkStatusColor | 0xFF000000) : (statusColor | 0xFF000000);

        // Dark status icons are used only in light mode on a bright color: the default red gives a
        // luminance of about 0.35, which keeps light icons, while white gives 1.0 and switches to
        // dark icons.
        boolean darkContent =
                !darkGlass && needsDarkStatusIcons(status);

        // Bar colors are only set below Android 15.
        if (fill) {
            window.setStatusBarColor(status);
        }
        window.setBackgroundDrawable(new ColorDrawable(darkGlass ? DARK_PAGE_BG : LIGHT_PAGE_BG));

        phoneNav = phoneNavColor(activity);
        if (fill) {
            // In gesture mode the nav bar is transparent, so page content shows behind the handle.
            window.setNavigationBarColor(threeButtonNav ? phoneNav : Color.TRANSPARENT);
        }

        // Turn off the system nav bar contrast scrim.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            NavContrast.disable(window);
        }

        // With 3-button nav the nav icons follow the phone's theme.
        boolean navLight = threeButtonNav ? !phoneDark(activity) : !darkGlass;

        // If the insets controller is null, the legacy visibility flags below are used even on API
        // 30 and later.
        if (android.os.Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            int mask = 0;
            if (darkContent) mask |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            if (navLight) mask |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            BarsAppearance.set(window.getInsetsController(), mask);
        } else {
            // Each light flag is set or cleared explicitly, so a flag left over from an earlier
            // theme cannot persist.
            View decor = window.getDecorView();
            int visibility = decor.getSystemUiVisibility();
            if (darkContent) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (navLight) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(visibility);
        }

        if (android.os.Build.VERSION.SDK_INT >= 35) {
            syncPhoneNavStrip(activity, window);
            // Re-sync the strip before every draw of this decor view.
            final View decor = window.getDecorView();
            // HOOKED makes sure each decor view gets only one listener, however many times the
            // theme is applied.
            if (!HOOKED.containsKey(decor)) {
                HOOKED.put(decor, Boolean.TRUE);
                final WeakReference<Activity> ref = new WeakReference<>(activity);
                // The activity is held weakly here, so the listener does not keep a destroyed
                // activity reachable.
                decor.getViewTreeObserver().addOnPreDrawListener(() -> stripNotSynced(ref, window));
            }
        }
    }

    /** Pre-draw result: false skips the frame when the strip just changed. */
    private static boolean stripNotSynced(WeakReference<Activity> ref, Window window) {
        Activity a = ref.get();
        // Once the activity has been collected, the listener returns true and lets every draw
        // proceed.
        if (a == null) return true;
        // Returning false from a pre-draw listener cancels this frame, so a frame with a
        // just-changed strip is redrawn with the new layout.
        return !syncPhoneNavStrip(a, window);
    }

    /**
     * A dark request passes statusColor as the dark color and keeps the default light color; a
     * light request does the reverse. Any exception rejects the callback instead of escaping.
     */
    private void applyTheme(boolean darkGlass, int statusColor, final BiometricCallback callback) {
        try {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).rememberSystemBarTheme(darkGlass, statusColor);
            }
            if (darkGlass) {
                applySystemBars(getActivity(), true, DEFAULT_STATUS_COLOR, statusColor);
            } else {
                applySystemBars(getActivity(), false, statusColor);
            }
            callback.resolve(new ResultObject());
        } catch (Exception exception) {
            callback.reject("System bar theme failed", null, exception);
        }
    }

    public static void setThemeOnUi(INPOSSystemUIPlugin plugin, boolean darkGlass, int statusColor, BiometricCallback callback) {
        plugin.applyTheme(darkGlass, statusColor, callback);
    }

    /** Gesture navigation has no tappable bottom inset; anything else counts as 3-button. */
    public static boolean isThreeButtonMode(Window window) {
        int sdk = Build.VERSION.SDK_INT;
        // Below API 29, or while the root insets are still null, the window is reported as
        // 3-button.
        if (sdk >= 29) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null) {
                // API 29 lacks WindowInsets.Type, so the older tappable-element getter is used
                // there.
                int tappableBottom = sdk >= 30
                        ? insets.getInsets(WindowInsets.Type.tappableElement()).bottom
                        : insets.getTappableElementInsets().bottom;
                // Gesture navigation has a tappable bottom of 0, which returns false; a 3-button
                // bar at, say, 48 px returns true.
                if (tappableBottom <= 0) return false;
            }
        }
        return true;
    }

    private static boolean needsDarkStatusIcons(int color) {
        // Perceived brightness from 0 to 1, using the standard 0.299/0.587/0.114 luma weights.
        final double luminance =
                (0.299 * Color.red(color)
                        + 0.587 * Color.green(color)
                        + 0.114 * Color.blue(color))
                        / 255.0;
        return luminance > 0.72;
    }

    public static int parseThemeColor(String color, int fallback) {
        if (color == null) return fallback;
        String cleaned = color.trim();
        // Only exactly "#RRGGBB" (after trimming) is accepted; "#RGB", "#AARRGGBB" or a color name
        // all get the fallback.
        if (!cleaned.matches("#[0-9a-fA-F]{6}")) return fallback;
        try {
            return Color.parseColor(cleaned);
        } catch (IllegalArgumentException ignored) {
            return fallback;
        }
    }

    public static boolean phoneDark(Context context) {
        try {
            // Any RuntimeException while reading the configuration is treated as light mode.
            int mode = context.getResources().getConfiguration().uiMode
                    & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
            return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    /** 3-button nav strip color, following the phone's dark mode. */
    public static int phoneNavColor(Context context) {
        return phoneDark(context) ? PHONE_NAV_DARK : PHONE_NAV_LIGHT;
    }

    /**
     * Returns true only when it actually flipped the light-nav flag; it returns false on API below
     * 30, on a null window or controller, in gesture mode, or when the flag already matches.
     */
    public static boolean syncNavIcons(Context context, Window window) {
        if (android.os.Build.VERSION.SDK_INT < 30 || window == null) return false;
        if (window.getInsetsController() == null || !isThreeButtonMode(window)) return false;
        // A mask of 0 clears the light flag and gives light icons on the black dark-mode strip.
        int mask = phoneDark(context) ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        WindowInsetsController c = window.getInsetsController();
        int cur = c.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        if (cur == mask) return false;
        NavIconsAppearance.set(c, mask);
        return true;
    }

    /**
     * Adds or updates the 3-button nav strip at the bottom of the decor view (Android 15+).
     * Returns true if anything changed.
     */
    public static boolean syncPhoneNavStrip(Context context, Window window) {
        if (android.os.Build.VERSION.SDK_INT < 35 || window == null) return false;
        try {
            View decor = window.getDecorView();
            if (!(decor instanceof ViewGroup)) return false;
            ViewGroup group = (ViewGroup) decor;

            WindowInsets insets = decor.getRootWindowInsets();
            // The strip height is the bottom nav bar inset in 3-button mode and 0 otherwise.
            int h = (insets != null && isThreeButtonMode(window))
                    ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    : 0;

            WeakReference<View> ref = STRIPS.get(decor);
            View strip = ref != null ? ref.get() : null;
            // A strip that has been detached or moved to another parent is dropped, and a new one
            // is created.
            if (strip != null && strip.getParent() != group) { strip = null; }

            if (h > 0) {
                boolean up = false;
                // A contrast scrim that the system turned on again is switched off and counts as a
                // change.
                if (window.isNavigationBarContrastEnforced()) {
                    NavContrast.disable(window);
                    up = true;
                }
                if (strip == null) {
                    strip = new View(context);
                    strip.setTag(PHONE_NAV_TAG);
                    strip.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    // The layout params are FrameLayout ones pinned to the bottom and spanning the
                    // full width.
                    FrameLayout.LayoutParams lp =
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.BOTTOM);
                    group.addView(strip, lp);
                    STRIPS.put(decor, new WeakReference<>(strip));
                    up = true;
                } else if (group.getChildAt(group.getChildCount() - 1) != strip) {
                    strip.bringToFront();
                    up = true;
                }

                ViewGroup.LayoutParams lp = strip.getLayoutParams();
                if (lp.height != h) { lp.height = h; strip.setLayoutParams(lp); up = true; }

                int c = phoneNavColor(context);
                Drawable bg = strip.getBackground();
                if (!(bg instanceof ColorDrawable) || ((ColorDrawable) bg).getColor() != c) {
                    strip.setBackgroundColor(c);
                    up = true;
                }

                if (strip.getVisibility() != View.VISIBLE) {
                    strip.setVisibility(View.VISIBLE);
                    up = true;
                }

                // Nav icons follow the phone theme as well.
                return syncNavIcons(context, window) || up;
            }

            // With no 3-button inset the strip is hidden rather than removed, so it can be reused
            // later.
            if (strip != null && strip.getVisibility() != View.GONE) {
                strip.setVisibility(View.GONE);
                return true;
            }
        } catch (Throwable ignored) {
            // Any failure reports "no change", so the pre-draw listener never cancels a frame
            // because of an error.
            return false;
        }
        return false;
    }

    @MethodDescriptor
    public void setTheme(final BiometricCallback callback) {
        // Boolean.TRUE.equals also treats a null result as false.
        final boolean darkGlass = Boolean.TRUE.equals(callback.getBoolean("dark", false));
        // A missing or malformed color falls back to the default for the requested mode.
        final int statusColor = parseThemeColor(
                callback.getString("color", null),
                darkGlass ? DARK_STATUS_COLOR : DEFAULT_STATUS_COLOR
        );
        if (getActivity() == null) {
            callback.reject("Activity unavailable", null, null);
            return;
        }
        // Window and view calls are made on the UI thread, and the callback is settled there.
        getActivity().runOnUiThread(() -> applyTheme(darkGlass, statusColor, callback));
    }

    /** Hands loads of the login host over to the native login flow. */
    @Override
    public Boolean shouldOverrideLoad(Uri url) {
        try {
            // Returning null leaves the load to the default handling; TRUE means it was consumed.
            if (url == null) return null;
            String host = url.getHost();
            // The host is compared case-insensitively against a single fixed login host.
            if (host == null || !"login.kasir.example".equalsIgnoreCase(host)) return null;
            // Only a MainActivity whose routeNativeLogin accepts the URL consumes the load; any
            // exception falls through to null.
            if (getActivity() instanceof MainActivity
                    && ((MainActivity) getActivity()).routeNativeLogin(url)) {
                return Boolean.TRUE;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
