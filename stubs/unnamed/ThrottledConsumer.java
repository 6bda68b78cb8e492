// Stand-in for Fresco (ThrottlingProducer.ThrottlerConsumer, renamed): only the members the fragments call.
package unnamed;

public class ThrottledConsumer implements ResultConsumer {
    public final ThrottleStage stage;
    public final ResultConsumer consumer;

    public ThrottledConsumer(ThrottleStage stage, ResultConsumer consumer) {
        this.stage = stage;
        this.consumer = consumer;
    }
}
