// Stand-in for AppCompat/AndroidX core (a renamed AppCompatResources/ContextCompat; other fragments give this name more roles): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

import java.util.concurrent.Executor;

/** getColorStateList loads a color state list resource through the context. */
public abstract class AppCompatColorResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    /** ContextCompat.checkSelfPermission: 0 when the app holds the permission, -1 when not. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** ContextCompat.getMainExecutor: runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static Executor mainExecutor(Context context) {
        return getMainExecutor(context);
    }
}
