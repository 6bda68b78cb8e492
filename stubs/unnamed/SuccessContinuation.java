// Stand-in for Play services tasks (SuccessContinuation, renamed): only the members the fragments call.
package unnamed;

public interface SuccessContinuation {
    MutableTask then(Object result) throws Exception;
}
