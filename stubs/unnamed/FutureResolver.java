// Stand-in for Guava (a renamed AsyncFunction, the name DispatchAdapter uses) and androidx.concurrent (futures, a renamed
// CallbackToFutureAdapter.Resolver; the same name serves both roles): only the members the fragments call.
package unnamed;

/** Each implementer overrides the method of its role; the other one is not supported. */
public interface FutureResolver {
    /** The AsyncFunction role: the future result for the input. */
    default FutureResult apply(Object input) {
        throw new UnsupportedOperationException("not an AsyncFunction");
    }

    /** The Resolver role: attaches the completer to the future's source; returns a label for the future. */
    default Object onComplete(Emitter emitter) {
        throw new UnsupportedOperationException("not a Resolver");
    }
}
