// Stand-in for Play services tasks (SuccessContinuation for a Bundle, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

public interface BundleContinuation {
    Task<Bundle> then(Object bundle);
}
