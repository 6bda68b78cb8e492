// Stand-in for androidx.concurrent (futures, a renamed CallbackToFutureAdapter.Resolver): only the members the fragments call.
package unnamed;

/** Attaches a completer to a future's source; returns a label for the future. */
public interface FutureResolver {
    Object onComplete(Emitter emitter);
}
