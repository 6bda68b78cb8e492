// Stand-in for Bolts (Continuation, renamed): only the members the fragments call.
package unnamed;

public interface TaskCallback {
    Object then(ChainedTask task) throws Exception;
}
