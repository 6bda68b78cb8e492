// Stand-in for kotlinx-coroutines (kotlinx.coroutines.channels.ProducerScope, renamed): only the members the fragments call.
package unnamed;

public interface ChannelScope extends ElementSink {
}
