// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A predefined custom command converted from a session command. */
public abstract class PredefinedCommand {
    public Object argument;
    public ControllerCommand sessionCommand;
    public int playerCommand;

    public static PredefinedCommand from(ControllerCommand command) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isAvailable();
}
