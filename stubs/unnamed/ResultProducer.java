// Stand-in for Fresco (Producer, renamed): only the members the fragments call.
package unnamed;

public interface ResultProducer {
    void produceResults(ResultConsumer consumer, RequestContext context);
}
