// Stand-in for androidx.concurrent (CallbackToFutureAdapter's future, renamed): only the members the fragments call.
package unnamed;

/** A transform future completed through its completer. */
public class CompleterFuture extends TransformFuture {
    public Completer completer;
}
