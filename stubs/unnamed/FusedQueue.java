// Stand-in for RxJava 2 (internal fuseable SimpleQueue, renamed): only the members the fragments call.
package unnamed;

public interface FusedQueue {
    boolean offer(Object value);
}
