// Stand-in for Guava (a renamed dependent future): only the members the fragments call.
package unnamed;

public interface DependentFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
