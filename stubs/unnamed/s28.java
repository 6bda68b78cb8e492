// Stand-in for androidx.camera core (CameraXExecutors, minified): only the members the fragments call.
package unnamed;

public final class s28 {
    private static final yk1 DIRECT = new yk1();

    private s28() {
    }

    /** directExecutor. */
    public static yk1 a() {
        return DIRECT;
    }
}
