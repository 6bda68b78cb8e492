// Stand-in for androidx.media3 (common, a renamed Player): only the members the fragments call.
package unnamed;

import java.util.List;

/** The player calls that BasePlayer implements. */
public interface Player {
    void addMediaItem(MediaItem mediaItem);

    void addMediaItems(List mediaItems);

    void clearMediaItems();

    int getBufferedPercentage();

    void moveMediaItem(int currentIndex, int newIndex);

    void pause();

    void play();

    void removeMediaItem(int index);

    void replaceMediaItem(int index, MediaItem mediaItem);

    void seekBack();

    void seekForward();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekToDefaultPosition();

    void seekToDefaultPosition(int mediaItemIndex);

    void seekToNext();

    void seekToNextMediaItem();

    void seekToPrevious();

    void seekToPreviousMediaItem();

    void setMediaItem(MediaItem mediaItem);

    void setMediaItem(MediaItem mediaItem, long startPositionMs);

    void setPlaybackSpeed(float speed);

    long getCurrentLiveOffset();

    boolean isCommandAvailable(int command);

    boolean isCurrentMediaItemDynamic();

    boolean isCurrentMediaItemLive();

    boolean isCurrentMediaItemSeekable();

    boolean isPlaying();

    boolean isPlaylistSupported();

    MediaItem getCurrentMediaItem();

    long getContentDuration();
}
