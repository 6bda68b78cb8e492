// Stand-in for a renamed library font callback: only the members the fragments call.
package unnamed;

import android.graphics.Typeface;

public interface FontLoadListener {
    void onFontLoaded(Typeface typeface);
}
