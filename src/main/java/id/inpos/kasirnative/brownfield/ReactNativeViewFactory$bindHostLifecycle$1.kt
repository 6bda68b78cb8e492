/*
 * Lifecycle observer that relays its owner's resume, pause and destroy events to the React host
 * for the stored activity, passing backHandler on resume.
 */
package id.inpos.kasirnative.brownfield

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.react.ReactHost
import unnamed.BackButtonHandler
import unnamed.CryptoParams

class `ReactNativeViewFactory$bindHostLifecycle$1`(
  @JvmField val host: ReactHost,
  @JvmField val activity: CryptoParams,
  @JvmField val backHandler: BackButtonHandler,
) : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
    host.onHostDestroy(activity)
    // On destroy it also drops the activity from boundActivities and unregisters itself, so the
    // owner stops calling it.
    boundActivities.remove(activity)
    owner.lifecycle.removeObserver(this)
  }

  override fun onPause(owner: LifecycleOwner) {
    host.onHostPause(activity)
  }

  override fun onResume(owner: LifecycleOwner) {
    host.onHostResume(activity, backHandler)
  }

  override fun onStart(owner: LifecycleOwner) {}

  override fun onStop(owner: LifecycleOwner) {}

  override fun onCreate(owner: LifecycleOwner) {}
}
