// Stand-in for React Native (a minified pool of reusable events): only the members the fragments call.
package unnamed;

import java.util.ArrayDeque;

/** Holds released objects for reuse; g takes one out, or gives null when the pool is empty. */
public class EventPool {
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public synchronized Object g() {
        return items.poll();
    }
}
