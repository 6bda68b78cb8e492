// Stand-in for a renamed library promise of a Bundle: only the members the fragments call.
package unnamed;

import android.os.Bundle;

public interface BundlePromise {
    void resolve(Bundle bundle);
}
