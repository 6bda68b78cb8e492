// Stand-in for a renamed library type that DispatchAdapter names (Guava Futures.immediateFuture); only the members it calls.
package unnamed;

public final class ImmediateResult implements FutureResult {
    public static final ImmediateResult EMPTY = new ImmediateResult();
}
