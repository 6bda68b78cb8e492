// Stand-in for Guava (ListenableFuture, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
}
