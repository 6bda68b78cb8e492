// Stand-in for Guava (SettableFuture, renamed): only the members the fragments call.
package unnamed;

public class ItemRemover implements ListenableResult {
    public void remove(Object item) {
        throw new UnsupportedOperationException();
    }
}
