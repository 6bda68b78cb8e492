/*
 * Callback interface that receives a single Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
  void onBundle(Bundle bundle);
}
