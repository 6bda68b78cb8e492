// Stand-in for Fresco (ProducerListener2, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;

public interface ProducerEventListener {
    void onProducerFinished(RequestContext context, String producerName, Map extraMap);
}
