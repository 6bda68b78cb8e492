// Stand-in for androidx.camera view (PreviewView, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewController {
    public final AtomicReference<Object> activeStream = new AtomicReference<>();
    public PreviewTransform transform;
    public PreviewImplementation implementation;
    public boolean transformPending;

    public void redraw() {
        throw new UnsupportedOperationException();
    }
}
