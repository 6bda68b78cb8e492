// Stand-in for Capacitor (PluginHandle, renamed): only the members the fragments call.
package unnamed;

public interface PluginHandle {
    Object invoke(BiometricCallback call, String methodName) throws PluginMethodException, PluginLoadFailure;
}
