// Stand-in for a renamed library type that DispatchAdapter names (androidx.concurrent CallbackToFutureAdapter.Resolver); only the members it calls.
package unnamed;

public interface AsyncTransform {
    Object attachCompleter(Emitter completer);
}
