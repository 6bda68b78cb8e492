// Stand-in for React Native (com.facebook.react.modules.core.DefaultHardwareBackBtnHandler, renamed): only the
// members the app and the React host stand-in call.
package unnamed;

/** The host's own back action, run when JavaScript does not handle a hardware back press. */
public interface BackButtonHandler {
    void invokeDefaultOnBackPressed();
}
