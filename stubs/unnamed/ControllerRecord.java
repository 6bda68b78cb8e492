// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A connected controller's record. */
public class ControllerRecord {
    public int interfaceVersion;

    public ControllerRecord getVersion(int key) {
        return this;
    }
}
