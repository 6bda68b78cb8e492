// Stand-in for RxJava 2 (an AtomicInteger-based observer base, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicObserverBase extends AtomicInteger implements Disposable {
    public final DownstreamObserver downstream;

    public AtomicObserverBase(DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        set(4);
    }

    @Override
    public boolean isDisposed() {
        return get() == 4;
    }
}
