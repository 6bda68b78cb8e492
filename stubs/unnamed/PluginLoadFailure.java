// Stand-in for Capacitor (PluginLoadException, renamed): only the members the fragments call.
package unnamed;

public class PluginLoadFailure extends Exception {
    public PluginLoadFailure(String message) {
        super(message);
    }
}
