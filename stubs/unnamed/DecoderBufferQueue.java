// Stand-in for a renamed library type that DispatchAdapter names (media3 decoder input queue); only the members it calls.
package unnamed;

public class DecoderBufferQueue {
    public final Object lock = new Object();
    public int pendingCount;

    public void add(DecoderInputBuffer buffer) {
    }
}
