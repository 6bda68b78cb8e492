// Stand-in for a renamed library receiver of a Bundle: only the members the fragments call.
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void resolveBundle(Bundle bundle);
}
