// Stand-in for androidx.media3 (exoplayer, a renamed VideoFrameReleaseControl): only the members the fragments call.
package unnamed;

/**
 * Decides when each frame is released: 0 now, 1 at the scheduled time, 2 or 3 drop, 4 ignore,
 * 5 try again later. state 3 means a frame has been rendered since the last stream change.
 */
public abstract class StreamTrack {
    public int state;
    public Object clock;
    public long lastRenderTime;

    public void setState(int state) {
        this.state = state;
    }

    public abstract int getReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long outputStreamStartPositionUs, boolean isDecodeOnlyFrame, boolean isLastFrame, FrameTiming frameTiming);
}
