// Stand-in for androidx.fragment (Fragment, minified): only the members the fragments call.
package unnamed;

import android.content.Intent;

public class gf2 {
    /** onActivityResult. */
    public void o(int requestCode, int resultCode, Intent data) {
        throw new UnsupportedOperationException();
    }
}
