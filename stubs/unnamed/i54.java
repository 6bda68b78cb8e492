// Stand-in for androidx.activity (ActivityResultContract, minified): only the members the fragments call.
package unnamed;

import android.content.Intent;
import java.io.Serializable;

public interface i54 {
    /** createIntent. */
    Intent m(lc context, Serializable input);

    /** parseResult. */
    Object n(Serializable input, int resultCode, Intent intent);
}
