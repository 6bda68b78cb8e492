// Stand-in for androidx.media3 (exoplayer, a renamed VideoFrameReleaseHelper.DisplayHelper): only the members the fragments call.
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/** Follows the default display's refresh rate for frame release timing. */
public abstract class DisplayHelperBase implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /** Latest vsync time in ns, or the unset marker. */
    public long lastFrameTimeNs = -9223372036854775807L;
    /** Duration of one display frame in ns, or the unset marker. */
    public long frameDurationNs = -9223372036854775807L;

    public DisplayHelperBase(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void enable();

    public abstract void disable();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
