// Stand-in for a renamed library service connection that hands on track info: only the members the fragments call.
package unnamed;

import java.util.function.Consumer;

public class DecoderServiceConnection {
    public Consumer<TrackInfo> trackConsumer;
}
