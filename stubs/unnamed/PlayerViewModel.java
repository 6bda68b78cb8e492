// Stand-in for a renamed media player state holder: only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class PlayerViewModel {
    public final AtomicReference<Object> stateRef = new AtomicReference<>();
    public Object stateConfig;

    public Object buildState(PlayerEvent event, Object config, int flags) {
        throw new UnsupportedOperationException();
    }
}
