// Stand-in for androidx.media3 (exoplayer, a renamed VideoFrameReleaseControl.FrameReleaseInfo): only the members the fragments call.
package unnamed;

/** How early a frame is and when it should be released. */
public class FrameTiming {
    public long earlyTime = -9223372036854775807L;
    public long releaseTime = -9223372036854775807L;
}
