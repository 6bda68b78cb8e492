// Stand-in for RxJava 2 (ObservableAmb's AmbCoordinator, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CombineObserver implements Disposable {
    public final Observer downstream;
    public final InnerObserver[] inners;
    /** 0 while no source has won, the winner's index (from 1) after, -1 once disposed. */
    public final AtomicInteger remaining = new AtomicInteger();

    public CombineObserver(Observer downstream, int count) {
        this.downstream = downstream;
        this.inners = new InnerObserver[count];
    }

    public boolean win(int index) {
        int current = remaining.get();
        if (current == 0) {
            return remaining.compareAndSet(0, index);
        }
        return current == index;
    }

    @Override
    public void dispose() {
        if (remaining.get() != -1) {
            remaining.lazySet(-1);
            for (InnerObserver inner : inners) {
                if (inner != null) {
                    inner.dispose();
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return remaining.get() == -1;
    }
}
