/*
 * Supplies one persistent MediaCodec input surface for an encoder; the surface is created on first
 * request and returned again on every later call.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

public final class InputSurfaceHolder implements eu1 {
    public Surface surface;
    public final xu1 controller;
    public final Object lock = new Object();

    public InputSurfaceHolder(xu1 encoder) {
        this.controller = encoder;
    }

    public final Surface getSurface() {
        Surface result;
        // The lock makes concurrent first callers share one surface rather than each creating
        // their own.
        synchronized (this.lock) {
            if (this.surface == null) {
                this.surface = MediaCodec.createPersistentInputSurface();
            }
            result = this.surface;
        }
        return result;
    }
}
