// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** Runs a predefined command. */
public class CommandTask {
    public final PredefinedCommand command;

    public CommandTask(PredefinedCommand command) {
        this.command = command;
    }
}
