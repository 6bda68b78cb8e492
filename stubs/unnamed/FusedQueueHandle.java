// Stand-in for RxJava 2 (internal fuseable QueueDisposable, renamed): only the members the fragments call.
package unnamed;

public interface FusedQueueHandle extends Disposable, FusedQueue {
    void clear();

    int requestFusion(int mode);

    boolean isEmpty();

    Object poll();
}
