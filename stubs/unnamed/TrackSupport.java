// Stand-in for androidx.media3 (a renamed per-track support lookup): only the members the fragments call.
package unnamed;

/** Tells, per index, the track and whether it is supported. */
public interface TrackSupport {
    TrackInfo getTrack(int index);

    boolean isSupported(int index);
}
