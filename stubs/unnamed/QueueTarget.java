// Stand-in for a renamed library class (a queue that takes payloads): only the members the fragments call.
package unnamed;

public interface QueueTarget {
    void accept(Payload payload);

    void cancel(Payload payload);

    void reset(Payload payload);
}
