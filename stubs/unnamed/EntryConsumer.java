// Stand-in for a renamed library callback that consumes a queue entry: only the members the fragments call.
package unnamed;

public interface EntryConsumer {
    void consume(QueuedEntry entry);
}
