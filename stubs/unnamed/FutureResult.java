// Stand-in for a renamed library type that DispatchAdapter names (Guava ListenableFuture); only the members it calls.
package unnamed;

public interface FutureResult {
}
