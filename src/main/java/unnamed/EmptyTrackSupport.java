/*
 * Track support that reports no tracks: every index returns null and is unsupported.
 */
package unnamed;

public final class EmptyTrackSupport implements TrackSupport {
    @Override
    public final TrackInfo getTrack(int index) {
        return null;
    }

    @Override
    public final boolean isSupported(int index) {
        return false;
    }
}
