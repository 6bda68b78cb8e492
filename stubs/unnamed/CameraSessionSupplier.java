// Stand-in for androidx.camera (a renamed lambda of the feature state resolver, one class for several kinds): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0 supplies the resolver's State, kind 1 its feature key to record map. */
public final class CameraSessionSupplier implements Function0 {
    public final StateResolver resolver;
    public final int kind;

    public CameraSessionSupplier(StateResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("stand-in: no feature state for kind " + kind);
    }
}
