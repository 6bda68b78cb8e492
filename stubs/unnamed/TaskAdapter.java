// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A session task built from a kind and a target. */
public class TaskAdapter implements ControllerCallbackTask {
    public final Object target;
    public final int kind;

    public TaskAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object runTask(MediaSessionHolder session, SessionItem2 controller, int seq) {
        throw new UnsupportedOperationException();
    }
}
