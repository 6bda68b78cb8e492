// Stand-in for Glide (GlideExecutor.DefaultThreadFactory, renamed): only the members the fragments call.
package unnamed;

public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
    public Object throwableStrategy = new Object();
}
