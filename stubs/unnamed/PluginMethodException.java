// Stand-in for Capacitor (InvalidPluginMethodException, renamed): only the members the fragments call.
package unnamed;

public class PluginMethodException extends Exception {
    public PluginMethodException(String message) {
        super(message);
    }
}
