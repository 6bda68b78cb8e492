// Stand-in for Capacitor (a renamed queue of pending scripts): only the members the fragments call.
package unnamed;

public interface ScriptQueue {
    /** The next pending script, or null when none is pending. */
    String nextScript();
}
