// Stand-in for AndroidX emoji2 (EmojiInputFilter / EditText helper, minified): only the members the fragments call.
package unnamed;

import android.widget.EditText;

public class et1 {
    public static void a(EditText editText, int state) {
    }
}
