// Stand-in for Guava (AbstractFuture.Cancellation, renamed): only the members the fragments call.
package unnamed;

public final class CancelledState {
}
