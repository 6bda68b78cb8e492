/*
 * A file callback that can also report the track index for a format.
 */
package unnamed;

public interface TrackIndexProvider extends FileCallback {
   int getTrackIndex(TrackFormat format);
}
