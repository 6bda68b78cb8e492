// Stand-in for androidx.camera view (PreviewStreamStateObserver's step to the next future, minified): only the members the fragments call.
package unnamed;

public class uu4 implements fc1 {
    public final PreviewStreamController observer;

    public uu4(PreviewStreamController observer) {
        this.observer = observer;
    }

    @Override
    public hp3 apply(Object input) {
        throw new UnsupportedOperationException();
    }
}
