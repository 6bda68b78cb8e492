// Stand-in for Guava (AsyncFunction, renamed) and, under the same name, androidx.concurrent
// (CallbackToFutureAdapter.Resolver, renamed): only the members the fragments call.
package unnamed;

public interface Dispatcher {
    ListenableResult apply(Object input);

    Object configureEncoder(FutureCompleter completer);
}
