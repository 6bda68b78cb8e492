// Stand-in for androidx.camera (CameraX's when-mapping of its internal state, renamed): only the members the fragments call.
package unnamed;

public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinalOf(int state) {
        throw new UnsupportedOperationException();
    }
}
