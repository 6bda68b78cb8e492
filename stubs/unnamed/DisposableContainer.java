// Stand-in for RxJava 2 (SequentialDisposable, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableContainer extends AtomicReference<Object> {
}
