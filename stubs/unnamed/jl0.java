// Stand-in for Guava (ListenableFuture as a Future, minified): only the members the fragments call.
package unnamed;

import java.util.concurrent.Future;

public interface jl0 extends hp3, Future<Object> {
}
