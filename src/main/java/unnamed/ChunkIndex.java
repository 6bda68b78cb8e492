/*
 * Maps playback times to byte offsets for media split into chunks. The sizes, offsets, durations
 * and start times are parallel arrays, read together by chunk index, so they are expected to line
 * up.
 */
package unnamed;

import java.util.Arrays;

/**
 * Indexes the chunks within a media file.
 */
public final class ChunkIndex implements SeekMap {

  public final int length;
  public final int[] sizes;
  public final long[] durationsUs;
  public final long[] offsets;
  public final long[] timesUs;

  public final long durationUs;

  /**
   * @param sizes The sizes of the chunks.
   * @param offsets The offsets of the chunks.
   * @param durationsUs The durations of the chunks, in microseconds.
   * @param timesUs The media times of the chunks, in microseconds.
   */
  public ChunkIndex(
      int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    // Total duration is the last chunk's start plus its duration: starts [0, 2000] and durations
    // [2000, 1500] give 3500, and no chunks give 0.
    if (length > 0) {
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public ValuePair getSeekPoints(long timeUs) {
    int chunkIndex = TimeUtils.floorIndex(timesUs, timeUs, true);
    long chunkTimeUs = timesUs[chunkIndex];
    TimePosition seekPoint = new TimePosition(chunkTimeUs, offsets[chunkIndex]);
    // When the found chunk starts at or after timeUs, or no chunk follows it, one seek point is
    // returned twice. Otherwise the pair brackets timeUs with the next chunk's start. For starts
    // [0, 1000, 2000], timeUs 1500 and index 1, the points are at 1000 and 2000.
    if (chunkTimeUs >= timeUs || chunkIndex == length - 1) {
      return new ValuePair(seekPoint, seekPoint);
    } else {
      TimePosition nextSeekPoint =
          new TimePosition(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new ValuePair(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public String toString() {
    return "ChunkIndex(" + "length="
        + length
        + ", "
        + "sizes="
        + Arrays.toString(sizes)
        + ", "
        + "offsets="
        + Arrays.toString(offsets)
        + ", "
        + "timeUs="
        + Arrays.toString(timesUs)
        + ", "
        + "durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
