// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

/** Record of the lock-screen controls. */
public class AudioLockScreenOptions {
    public boolean showSeekForward;
    public boolean showSeekBackward;
    public boolean showNextTrack;
    public boolean showPreviousTrack;
    public Boolean isLiveStream;
    public double seekForwardIntervalSeconds;
    public double seekBackwardIntervalSeconds;
}
