// Stand-in for Guava (SettableFuture, renamed): only the members the fragments call.
package unnamed;

/** A future set from outside. */
public class ItemRemover extends ResultFuture implements ListenableResult {
    public void remove(Object item) {
        throw new UnsupportedOperationException();
    }
}
