// Stand-in for androidx.camera core (CameraInternal.State, minified): only the members the fragments call.
package unnamed;

public enum od0 {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
