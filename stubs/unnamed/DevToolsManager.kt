// Stand-in for React Native (DevSupportManager, renamed): only the members the fragments call.
package unnamed

import android.app.Activity
import android.view.View
import com.facebook.react.bridge.ReactContext

interface DevToolsManager {
    val currentReactContext: ReactContext?

    fun showMessage(message: String?)

    fun addOption(name: String?, handler: OptionHandler?)

    fun destroyView(view: View?)

    fun setHotReloadEnabled(enabled: Boolean)

    fun showOptions()

    fun toggleInspector()

    fun createView(): View?

    fun reloadSettings()

    fun startInspector()

    fun lastErrorStack(): Array<StackEntry?>?

    fun stopInspector()

    fun onContextCreated(context: HostContext?)

    fun onContextDestroyed(context: HostContext?)

    fun currentActivity(): Activity?

    fun hideOverlay()

    fun hasCachedBundle(): Boolean

    fun setFpsMonitorEnabled(enabled: Boolean)

    fun setPackagerHost(host: String?)

    fun reloadBundle()

    fun openDebugger()

    fun reloadFromServer(url: String?, callback: CallbackAdapter?)

    fun setRemoteDebugEnabled(enabled: Boolean)

    fun overlayDelegate(): OverlayDelegate?

    fun bundleUrl(): String?

    fun sourceUrl(): String?
}
