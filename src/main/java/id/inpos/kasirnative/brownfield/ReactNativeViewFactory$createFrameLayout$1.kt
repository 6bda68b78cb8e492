/*
 * Lifecycle observer whose create, start, resume, pause and stop callbacks are empty, so destroy
 * is the only callback with a body.
 */
package id.inpos.kasirnative.brownfield

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class `ReactNativeViewFactory$createFrameLayout$1` : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
    throw NullPointerException()
  }

  override fun onPause(owner: LifecycleOwner) {}

  override fun onResume(owner: LifecycleOwner) {}

  override fun onStart(owner: LifecycleOwner) {}

  override fun onStop(owner: LifecycleOwner) {}

  override fun onCreate(owner: LifecycleOwner) {}
}
