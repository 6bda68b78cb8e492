// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

import android.graphics.fonts.Font;

import java.util.List;

/** The primary font and every instance built. */
public class FontLoadResult {
    public final Font font;
    public final List fonts;

    public FontLoadResult(Font font, List fonts) {
        this.font = font;
        this.fonts = fonts;
    }
}
