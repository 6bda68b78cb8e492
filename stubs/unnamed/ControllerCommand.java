// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A session command: its command code and custom action. */
public class ControllerCommand {
    public int code;
    public String action;
}
