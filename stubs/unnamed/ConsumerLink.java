// Stand-in for Play services tasks (SuccessContinuation, renamed): only the members the fragments call.
package unnamed;

public interface ConsumerLink {
    PendingTask refreshToken(Object result);
}
