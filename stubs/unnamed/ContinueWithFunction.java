// Stand-in for Play services tasks (Continuation, renamed): only the members the fragments call.
package unnamed;

public interface ContinueWithFunction {
    Object then(PendingTask task) throws Exception;
}
