// Stand-in for Fresco (BaseProducerContext, renamed): only the members the fragments call.
package unnamed;

public class BaseRequestContext extends RequestContext {
    public ProducerEventListener producerListener;
}
