// Stand-in for androidx.media3 session (SessionTokenImplBase, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

public class TokenImpl {
    public Bundle extras = new Bundle();
}
