// Stand-in for Bolts (a continuation that completes a TaskCompletionSource from a task, renamed;
// the name TaskContinuation is a first-commit class of another library): only the members the fragments call.
package unnamed;

public class TaskContinuation2 {
    public final LoaderFactory source;
    public final int kind;

    public TaskContinuation2(LoaderFactory source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public void onComplete(HostTask task) {
        throw new UnsupportedOperationException();
    }
}
