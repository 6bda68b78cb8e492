/*
 * API 28 font helpers for the native nav views: the system sans-serif at weight 700 stands in for
 * the bundled bold face, and the 800 weight for the extra-bold one.
 */
package unnamed;

import android.graphics.Typeface;

public final class FallbackFonts {
    private FallbackFonts() {
    }

    public static Typeface loadBoldFallback() {
        return Typeface.create(Typeface.DEFAULT, 700, false);
    }

    public static void preloadFallback() {
        Typeface.create(Typeface.DEFAULT, 800, false);
    }
}
