/*
 * Maps the result of a runtime permission request to GRANTED, DENIED or NEVER_ASK_AGAIN from
 * PermissionsModule and always resolves the promise; it never rejects.
 */
package unnamed

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.permissions.PermissionsModule

class PermissionRequestCallback(
  @JvmField val promise: Promise,
  @JvmField val permissionsModule: PermissionsModule,
  @JvmField val permission: String
) : Callback {
  override fun invoke(vararg args: Any?) {
    // args[0] holds the grant results and args[1] the activity, and an empty result array counts
    // as not granted. When a rationale should still be shown, the user can be asked again, so the
    // result is DENIED.
    val results = args[0] as IntArray
    if (results.size != 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
      promise.resolve(permissionsModule.GRANTED)
    } else {
      val activity = args[1] as PermissionAwareActivity
      if (activity.shouldShowRequestPermissionRationale(permission)) {
        promise.resolve(permissionsModule.DENIED)
      } else {
        promise.resolve(permissionsModule.NEVER_ASK_AGAIN)
      }
    }
  }
}
