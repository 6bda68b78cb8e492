/*
 * Tracks the default display's frame timing for frame release. Enabling registers a display
 * listener and a frame callback and computes the frame duration from the refresh rate. After that,
 * doFrame records the latest vsync time and re-posts itself every 500 ms, and a change to display
 * 0 recomputes the duration. Disabling removes both hooks and sets the timing fields back to their
 * shared sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class FrameRateReleaseHelper extends DisplayHelperBase implements Choreographer.FrameCallback {
    @Override
    public final void enable() {
        // The listener must be registered before the refresh rate is read, so that a change that
        // happens afterwards still reaches onDisplayChanged.
        this.displayManager.registerDisplayListener(this, TimeUtils.createHandler(null));
        this.choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        long frameDuration;
        if (display != null) {
            // The duration is one second in nanoseconds divided by the refresh rate, so 60 Hz
            // gives 16,666,666 ns and 120 Hz gives 8,333,333 ns.
            frameDuration = (long) (1.0E9d / display.getRefreshRate());
        } else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // The same sentinel is used when the display cannot be queried and when the helper is
            // disabled.
            frameDuration = -9223372036854775807L;
        }
        this.frameDurationNs = frameDuration;
    }

    @Override
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        // Both fields are reset so that stale timing from before the disable call is not reused
        // after a later enable.
        this.lastFrameTimeNs = -9223372036854775807L;
        this.frameDurationNs = -9223372036854775807L;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNs = frameTimeNanos;
        // Posting again with a 500 ms delay keeps the vsync sample fresh without running on every
        // frame.
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        // Only the default display, id 0, is tracked, so changes to other displays are ignored.
        if (displayId == 0) {
            this.choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            long frameDuration;
            if (display != null) {
                frameDuration = (long) (1.0E9d / display.getRefreshRate());
            } else {
                LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                frameDuration = -9223372036854775807L;
            }
            this.frameDurationNs = frameDuration;
        }
    }

    public FrameRateReleaseHelper(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}
