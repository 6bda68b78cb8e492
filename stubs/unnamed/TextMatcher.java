// Stand-in for a library view matcher (renamed): only the members the fragments call.
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Accepts a TextView whose text equals text (mode 1) or contains it (any other mode). */
public class TextMatcher {
    public final String text;
    public final int mode;

    public TextMatcher(String text, int mode) {
        this.text = text;
        this.mode = mode;
    }

    public boolean matches(View view) {
        if (!(view instanceof TextView)) return false;
        CharSequence shown = ((TextView) view).getText();
        if (shown == null) return false;
        return mode == 1 ? text.contentEquals(shown) : shown.toString().contains(text);
    }
}
