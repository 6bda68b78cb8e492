// Stand-in for Guava (ListenableFuture, minified): only the members the fragments call.
package unnamed;

public interface hp3 {
}
