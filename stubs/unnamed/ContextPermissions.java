// Stand-in for AndroidX core's ContextCompat permission check (renamed): only the members the app calls.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class ContextPermissions {
    private ContextPermissions() {
    }

    /** 0 (PERMISSION_GRANTED) when the app holds the permission, -1 when not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
