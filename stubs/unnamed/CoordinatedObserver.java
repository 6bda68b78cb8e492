// Stand-in for RxJava 2 (an operator's main observer, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CoordinatedObserver extends AtomicInteger {
    public final AtomicReference upstream = new AtomicReference();
    public Observer downstream;
    public final AtomicReference errors = new AtomicReference();

    public abstract void otherEmitted();
}
