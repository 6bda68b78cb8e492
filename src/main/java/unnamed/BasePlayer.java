/*
 * Implements the player convenience calls on top of PlaybackEngine. Every method casts this to
 * PlaybackEngine, so a subclass that is not also a PlaybackEngine fails with ClassCastException on
 * each call. Playlist edits become the engine's range operations (set, insert, remove, move,
 * replace). Every seek ends in the abstract performSeek with an item index, a position in ms or
 * the marker Long.MIN_VALUE + 1, and a flag. Neighbour lookups read the timeline, repeatMode and
 * shuffleModeEnabled, and treat repeat mode 1 as 0.
 */
package unnamed;

import java.util.List;

public abstract class BasePlayer implements Player {

   /**
    * Scratch window that every timeline.getWindow call here fills in place, so its fields hold
    * only the latest query's item.
    */
   public final TimelineWindow window;

   public BasePlayer() {
      this.window = new TimelineWindow();
   }

   @Override
   public final void addMediaItem(final MediaItem mediaItem) {
      addMediaItems(MediaItemConverter.singletonList(mediaItem));
   }

   /**
    * Inserts at index Integer.MAX_VALUE, an index past any real playlist size.
    */
   @Override
   public final void addMediaItems(final List mediaItems) {
      ((PlaybackEngine)this).insertMediaItems(mediaItems, Integer.MAX_VALUE);
   }

   /**
    * The half-open range 0 to Integer.MAX_VALUE covers every possible item index.
    */
   @Override
   public final void clearMediaItems() {
      ((PlaybackEngine)this).removeMediaItems(0, Integer.MAX_VALUE);
   }

   /**
    * Returns 0 when command 16 is unavailable or either value is the marker Long.MIN_VALUE + 1,
    * and 100 for a zero duration. Otherwise it divides the value from
    * Objects.micros(bufferedPosition, 100) by the duration. If that value is Long.MAX_VALUE or
    * Long.MIN_VALUE, it falls back to bufferedPosition / (duration / 100), e.g. 30000 / (120000 /
    * 100) = 25. The result is passed to constrainValue with bounds 0 and 100.
    */
   @Override
   public final int getBufferedPercentage() {
      if (isCommandAvailable(16)) {
         final PlaybackEngine engine = (PlaybackEngine)this;
         final long bufferedPosition = engine.getBufferedPosition();
         final long duration = engine.getDuration();
         if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
            // A zero duration would divide by zero below, so it is reported as fully buffered.
            if (duration == 0L) {
               return 100;
            } else {
               String label = TimeUtils.LABEL;
               long scaled = Objects.micros(bufferedPosition, 100L);
               return TimeUtils.constrainValue(
                  RoundingUtil.toInt(
                     scaled != Long.MAX_VALUE && scaled != Long.MIN_VALUE ? scaled / duration : bufferedPosition / (duration / 100L)
                  ),
                  0,
                  100
               );
            }
         } else {
            return 0;
         }
      } else {
         return 0;
      }
   }

   /**
    * True when getNextWindowIndex finds an item after the current one under the effective repeat
    * mode and shuffle flag. An empty timeline yields -1 and so false.
    */
   public final boolean hasNextMediaItem() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      int nextIndex;
      if (timeline.isEmpty()) {
         nextIndex = -1;
      } else {
         int currentIndex = engine.getCurrentMediaItemIndex();
         // verifyThread precedes each direct read of the engine fields repeatMode and
         // shuffleModeEnabled.
         engine.verifyThread();
         int repeatMode = engine.repeatMode;
         int effectiveRepeatMode = repeatMode;
         // repeat mode 1 counts as no repeat when looking for a neighbouring item
         if (repeatMode == 1) {
            effectiveRepeatMode = 0;
         }

         engine.verifyThread();
         nextIndex = timeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, engine.shuffleModeEnabled);
      }

      return nextIndex != -1;
   }

   /**
    * Same lookup as hasNextMediaItem, but through getPreviousWindowIndex. It gives false on an
    * empty timeline or at the first item with no wrap-around.
    */
   public final boolean hasPreviousMediaItem() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      int previousIndex;
      if (timeline.isEmpty()) {
         previousIndex = -1;
      } else {
         int currentIndex = engine.getCurrentMediaItemIndex();
         engine.verifyThread();
         int repeatMode = engine.repeatMode;
         int effectiveRepeatMode = repeatMode;
         if (repeatMode == 1) {
            effectiveRepeatMode = 0;
         }

         engine.verifyThread();
         previousIndex = timeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, engine.shuffleModeEnabled);
      }

      return previousIndex != -1;
   }

   /**
    * Moving an item onto its own index is skipped. Otherwise the one-item range [currentIndex,
    * currentIndex + 1) is passed with newIndex to moveMediaItemRange.
    */
   @Override
   public final void moveMediaItem(int currentIndex, int newIndex) {
      if (currentIndex != newIndex) {
         PlaybackEngine engine = (PlaybackEngine)this;
         engine.moveMediaItemRange(currentIndex, currentIndex + 1, newIndex);
      }
   }

   @Override
   public final void pause() {
      ((PlaybackEngine)this).setPlayWhenReady(false);
   }

   @Override
   public final void play() {
      ((PlaybackEngine)this).setPlayWhenReady(true);
   }

   /**
    * Only runs verifyThread. It is the outcome of every seek here that finds no target, so such
    * calls still check the thread but change nothing.
    */
   public final void flushPendingState() {
      ((PlaybackEngine)this).verifyThread();
   }

   /**
    * The half-open range index to index + 1 removes exactly one item.
    */
   @Override
   public final void removeMediaItem(int index) {
      PlaybackEngine engine = (PlaybackEngine)this;
      engine.removeMediaItems(index, index + 1);
   }

   @Override
   public final void replaceMediaItem(int index, MediaItem mediaItem) {
      // The one-item range at index is replaced by a one-element list, so the playlist length
      // stays the same.
      PlaybackEngine engine = (PlaybackEngine)this;
      engine.replaceMediaItems(index, index + 1, MediaItemConverter.singletonList(mediaItem));
   }

   /**
    * Passes command number 11 and the negated seekBackIncrementMs to seekRelative. seekForward
    * below uses 12 and the positive increment.
    */
   @Override
   public final void seekBack() {
      PlaybackEngine engine = (PlaybackEngine)this;
      engine.verifyThread();
      this.seekRelative(11, -engine.seekBackIncrementMs);
   }

   @Override
   public final void seekForward() {
      PlaybackEngine engine = (PlaybackEngine)this;
      engine.verifyThread();
      this.seekRelative(12, engine.seekForwardIncrementMs);
   }

   @Override
   public final void seekTo(long positionMs) {
      performSeek(((PlaybackEngine)this).getCurrentMediaItemIndex(), positionMs, false);
   }

   @Override
   public final void seekTo(int mediaItemIndex, long positionMs) {
      performSeek(mediaItemIndex, positionMs, false);
   }

   /**
    * The position is the marker Long.MIN_VALUE + 1, the same value getDuration and
    * getContentDuration use when no time is known.
    */
   @Override
   public final void seekToDefaultPosition() {
      performSeek(((PlaybackEngine)this).getCurrentMediaItemIndex(), -9223372036854775807L, false);
   }

   @Override
   public final void seekToDefaultPosition(int mediaItemIndex) {
      performSeek(mediaItemIndex, -9223372036854775807L, false);
   }

   /**
    * An empty timeline or a playing ad leads only to flushPendingState. A dynamic, non-live item
    * moves to the next item if one exists. Otherwise a next item is moved to through
    * seekToAdjacent(7), whatever the position; with no next item the current item is seeked to 0.
    */
   @Override
   public final void seekToNext() {
      PlaybackEngine engine = (PlaybackEngine)this;
      if (!engine.getTimeline().isEmpty() && !engine.isPlayingAd()) {
         boolean hasNext = this.hasNextMediaItem();
         if (this.isCurrentMediaItemDynamic() && !this.isCurrentMediaItemLive()) {
            if (hasNext) {
               this.seekToAdjacent(7);
            } else {
               this.flushPendingState();
            }
         } else {
            if (hasNext) {
               this.seekToAdjacent(7);
               return;
            }
            performSeek(engine.getCurrentMediaItemIndex(), 0L, false);
         }
      } else {
         this.flushPendingState();
      }
   }

   /**
    * Adds offsetMs to the current position, caps the sum at the duration when that is known, then
    * floors it at 0. Example: 4000 + (-10000) = -6000 is sent as 0. With a duration of 100000,
    * 95000 + 15000 is sent as 100000.
    */
   public final void seekRelative(int direction, long offsetMs) {
      PlaybackEngine engine = (PlaybackEngine)this;
      long newPos = engine.getCurrentPosition() + offsetMs;
      long duration = engine.getDuration();
      if (duration != -9223372036854775807L) {
         newPos = Math.min(newPos, duration);
      }

      performSeek(engine.getCurrentMediaItemIndex(), Math.max(newPos, 0L), false);
   }

   @Override
   public final void seekToNextMediaItem() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      int newWindow;
      if (timeline.isEmpty()) {
         newWindow = -1;
      } else {
         int mediaItemIndex = engine.getCurrentMediaItemIndex();
         engine.verifyThread();
         int repeatMode = engine.repeatMode;
         int effectiveRepeatMode = repeatMode;
         if (repeatMode == 1) {
            effectiveRepeatMode = 0;
         }

         engine.verifyThread();
         newWindow = timeline.getNextWindowIndex(mediaItemIndex, effectiveRepeatMode, engine.shuffleModeEnabled);
      }

      if (newWindow == -1) {
         this.flushPendingState();
      } else if (newWindow == engine.getCurrentMediaItemIndex()) {
         performSeek(engine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
      } else {
         performSeek(newWindow, -9223372036854775807L, false);
      }
   }

   /**
    * Looks up the previous item index for command 6 (seek to the previous item) and the next one
    * for any other, under the effective repeat mode and shuffle flag. It then seeks there with the
    * default-position marker, or only runs flushPendingState when no target exists.
    */
   public final void seekToAdjacent(int direction) {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      int newWindow;
      if (timeline.isEmpty()) {
         newWindow = -1;
      } else {
         int mediaItemIndex = engine.getCurrentMediaItemIndex();
         engine.verifyThread();
         int repeatMode = engine.repeatMode;
         int effectiveRepeatMode = repeatMode;
         if (repeatMode == 1) {
            effectiveRepeatMode = 0;
         }

         engine.verifyThread();
         newWindow = direction == 6
            ? timeline.getPreviousWindowIndex(mediaItemIndex, effectiveRepeatMode, engine.shuffleModeEnabled)
            : timeline.getNextWindowIndex(mediaItemIndex, effectiveRepeatMode, engine.shuffleModeEnabled);
      }

      if (newWindow == -1) {
         this.flushPendingState();
      } else if (newWindow == engine.getCurrentMediaItemIndex()) {
         performSeek(engine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
      } else {
         performSeek(newWindow, -9223372036854775807L, false);
      }

   }

   /**
    * With a previous item, the lookup is repeated and that item is seeked to at its default
    * position. Otherwise a dynamic and seekable current item is sent back to its own default
    * position. An empty timeline, an ad or any other case only runs flushPendingState.
    */
   @Override
   public final void seekToPrevious() {
      PlaybackEngine engine = (PlaybackEngine)this;
      if (!engine.getTimeline().isEmpty() && !engine.isPlayingAd()) {
         if (this.hasPreviousMediaItem()) {
            TimelineSnapshot timeline = engine.getTimeline();
            int newWindow;
            if (timeline.isEmpty()) {
               newWindow = -1;
            } else {
               int currentIndex = engine.getCurrentMediaItemIndex();
               engine.verifyThread();
               int repeatMode = engine.repeatMode;
               int effectiveRepeatMode = repeatMode;
               if (repeatMode == 1) {
                  effectiveRepeatMode = 0;
               }

               engine.verifyThread();
               newWindow = timeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, engine.shuffleModeEnabled);
            }

            if (newWindow == -1) {
               this.flushPendingState();
               return;
            }

            if (newWindow == engine.getCurrentMediaItemIndex()) {
               performSeek(engine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
            } else {
               performSeek(newWindow, -9223372036854775807L, false);
            }
         } else if (this.isCurrentMediaItemDynamic() && isCurrentMediaItemSeekable()) {
            performSeek(engine.getCurrentMediaItemIndex(), -9223372036854775807L, false);
         } else {
            this.flushPendingState();
         }
      } else {
         this.flushPendingState();
      }

   }

   @Override
   public final void seekToPreviousMediaItem() {
      seekToAdjacent(6);
   }

   @Override
   public final void setMediaItem(final MediaItem mediaItem) {
      ((PlaybackEngine)this).setMediaItems(MediaItemConverter.singletonList(mediaItem));
   }

   /**
    * Index 0 of the one-item list is the start item, at startPositionMs.
    */
   @Override
   public final void setMediaItem(final MediaItem mediaItem, long startPositionMs) {
      ((PlaybackEngine)this).setMediaItemsFrom(MediaItemConverter.singletonList(mediaItem), 0, startPositionMs);
   }

   /**
    * Keeps the current pitch and replaces only the speed in a new PlaybackParameters.
    */
   @Override
   public final void setPlaybackSpeed(float speed) {
      PlaybackEngine engine = (PlaybackEngine)this;
      PlaybackParameters current = engine.getPlaybackParameters();
      engine.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
   }

   /**
    * Returns the marker Long.MIN_VALUE + 1 for an empty timeline or a window without a start time.
    * Otherwise it subtracts the window start and the content position from
    * TimeUtils.currentTimeMs(timeOffsetMs). Example: 1000000 - 900000 - 60000 = 40000 ms.
    */
   @Override
   public final long getCurrentLiveOffset() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      if (timeline.isEmpty()) {
         return -9223372036854775807L;
      }
      int windowIndex = engine.getCurrentMediaItemIndex();
      TimelineWindow window = this.window;
      // getWindow must run before the return line, since that line reads timeOffsetMs and
      // windowStartTimeMs from the window this call just filled.
      if (timeline.getWindow(windowIndex, window, 0L).windowStartTimeMs == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      return TimeUtils.currentTimeMs(window.timeOffsetMs) - window.windowStartTimeMs - engine.getContentPosition();
   }

   /**
    * The thread is checked before availableCommands is read.
    */
   @Override
   public final boolean isCommandAvailable(int command) {
      PlaybackEngine engine = (PlaybackEngine)this;
      engine.verifyThread();
      return engine.availableCommands.contains(command);
   }

   /**
    * An empty timeline always gives false. Otherwise the flag comes from the window filled for the
    * current index, the same pattern as the Live and Seekable checks below.
    */
   @Override
   public final boolean isCurrentMediaItemDynamic() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      boolean result;
      if (!timeline.isEmpty() && timeline.getWindow(engine.getCurrentMediaItemIndex(), this.window, 0L).isDynamic()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isCurrentMediaItemLive() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      boolean result;
      if (!timeline.isEmpty() && timeline.getWindow(engine.getCurrentMediaItemIndex(), this.window, 0L).isLive) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isCurrentMediaItemSeekable() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      boolean result;
      if (!timeline.isEmpty() && timeline.getWindow(engine.getCurrentMediaItemIndex(), this.window, 0L).isSeekable) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Only playback state 3, a set play-when-ready and suppression reason 0 together count as
    * playing.
    */
   @Override
   public final boolean isPlaying() {
      PlaybackEngine engine = (PlaybackEngine)this;
      boolean playing;
      if (engine.getPlaybackState() == 3 && engine.getPlayWhenReady() && engine.getSuppressionReason() == 0) {
         playing = true;
      } else {
         playing = false;
      }

      return playing;
   }

   @Override
   public final boolean isPlaylistSupported() {
      return true;
   }

   @Override
   public final MediaItem getCurrentMediaItem() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      // An empty timeline yields null rather than a lookup at an index that does not exist.
      return timeline.isEmpty() ? null : timeline.getWindow(engine.getCurrentMediaItemIndex(), this.window, 0L).mediaItem;
   }

   @Override
   public final long getContentDuration() {
      PlaybackEngine engine = (PlaybackEngine)this;
      TimelineSnapshot timeline = engine.getTimeline();
      // The window duration is in microseconds and converted by TimeUtils.usToMs; an empty
      // timeline yields the marker instead.
      return timeline.isEmpty() ? -9223372036854775807L : TimeUtils.usToMs(
         timeline.getWindow(engine.getCurrentMediaItemIndex(), this.window, 0L).durationUs
      );
   }

   /**
    * Every seek in this class ends here with a target index and a position in ms or the marker
    * Long.MIN_VALUE + 1. The callers set repeatCurrentItem to true only when a neighbour lookup
    * returns the current item.
    */
   public abstract void performSeek(int mediaItemIndex, long positionMs, boolean repeatCurrentItem);
}
