// Stand-in for androidx.media3 (exoplayer, a renamed ExoPlayerImpl): only the members the fragments call.
package unnamed;

import java.util.List;
import java.util.Set;

/** The player that BasePlayer's calls go to: its state fields and playlist operations. */
public abstract class PlaybackEngine extends BasePlayer {
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public long seekBackIncrementMs;
    public long seekForwardIncrementMs;
    /** The numbers of the commands the player accepts now. */
    public Set availableCommands;
    /** The analytics collector that the engine's listeners are added to. */
    public SessionEntry callback;

    /** Checks that the call comes on the player's application thread. */
    public abstract void verifyThread();

    public abstract TimelineSnapshot getTimeline();

    public abstract int getCurrentMediaItemIndex();

    public abstract long getCurrentPosition();

    public abstract long getContentPosition();

    public abstract long getBufferedPosition();

    public abstract long getDuration();

    public abstract boolean isPlayingAd();

    public abstract int getPlaybackState();

    public abstract boolean getPlayWhenReady();

    public abstract int getSuppressionReason();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract PlaybackParameters getPlaybackParameters();

    public abstract void setPlaybackParameters(PlaybackParameters parameters);

    public abstract void setMediaItems(List mediaItems);

    public abstract void setMediaItemsFrom(List mediaItems, int startIndex, long startPositionMs);

    public abstract void insertMediaItems(List mediaItems, int index);

    public abstract void removeMediaItems(int fromIndex, int toIndex);

    public abstract void moveMediaItemRange(int fromIndex, int toIndex, int newIndex);

    public abstract void replaceMediaItems(int fromIndex, int toIndex, List mediaItems);

    // For SwitchFunction1: the deprecated media3 name of getCurrentMediaItemIndex.
    public int getCurrentWindowIndex() {
        return getCurrentMediaItemIndex();
    }
}
