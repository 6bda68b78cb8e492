// Stand-in for androidx.camera view (PreviewStreamStateObserver's future callback, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

/**
 * Both callbacks throw here, unlike CameraX's callback, which handles the flow's end.
 */
public class vk4 implements yi2 {
    public final PreviewStreamController observer;
    public final ArrayList callbacks;
    public final nd0 camera;
    public final boolean flag;
    public final int kind;

    public vk4(PreviewStreamController observer, ArrayList callbacks, nd0 camera, boolean flag, int kind) {
        this.observer = observer;
        this.callbacks = callbacks;
        this.camera = camera;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void b(Object result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j(Throwable t) {
        throw new UnsupportedOperationException();
    }
}
