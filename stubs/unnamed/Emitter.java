// Stand-in for androidx.concurrent (futures, a renamed CallbackToFutureAdapter.Completer): only the members the fragments call.
package unnamed;

/** Completes a future. */
public class Emitter {
}
