// Stand-in for RxAndroidBle (RxBleAdapterWrapper, renamed): only the members the fragments call.
package unnamed;

public class CallbackHandler {
}
