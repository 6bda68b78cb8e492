// Stand-in for Guava (ListenableFuture, renamed): only the members the fragments call.
package unnamed;

/** A result that completes later. */
public interface ListenableResult {
}
