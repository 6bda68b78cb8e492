// Stand-in for a library's activity lifecycle callbacks (renamed): only the members the fragments call.
package unnamed;

import android.app.Application;

public interface ActivityLifecycleHook extends Application.ActivityLifecycleCallbacks {
}
