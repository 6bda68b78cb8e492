// Stand-in for androidx.camera view (PreviewStreamStateObserver's wait-for-stream resolver, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class a24 implements AsyncTransform {
    public final PreviewStreamController observer;
    public final nd0 camera;
    public final ArrayList callbacks;

    public a24(PreviewStreamController observer, nd0 camera, ArrayList callbacks) {
        this.observer = observer;
        this.camera = camera;
        this.callbacks = callbacks;
    }

    @Override
    public Object attachCompleter(Emitter completer) {
        throw new UnsupportedOperationException();
    }
}
