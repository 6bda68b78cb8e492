// Stand-in for Play services tasks (SuccessContinuation for a Bundle, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

public interface BundleContinuation {
    /** then; Task is raw here, as DispatchAdapter's Kotlin part calls it. */
    Task then(Object bundle);
}
