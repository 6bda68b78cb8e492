/*
 * Immutable record of one track group with per-track support codes and selection flags, plus
 * whether adaptive switching applies. The constructor copies both arrays, so later changes by the
 * caller never reach the instance, and equals and hashCode compare array contents rather than
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class TrackInfo {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_3;
    public static final String KEY_4;
    public final int length;
    public final MediaTrackGroup trackGroup;
    public final boolean adaptive;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    static {
        // Touches MediaUtil so that it is initialised first.
        String label = MediaUtil.label;
        // Base-36 text of small integers, so each key is a single character: 0 gives "0" and 4
        // gives "4".
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_3 = Integer.toString(3, 36);
        KEY_4 = Integer.toString(4, 36);
    }

    public TrackInfo(MediaTrackGroup group, boolean adaptiveRequested, int[] support, boolean[] selected) {
        int i = group.length;
        this.length = i;
        // All three lengths must match; for example, a group of 3 needs 3 support codes and 3
        // flags.
        Checks.checkArgument(i == support.length && i == selected.length);
        this.trackGroup = group;
        // Adaptive needs at least two tracks, so a one-track group stays false even when adaptive
        // is requested.
        this.adaptive = adaptiveRequested && i > 1;
        this.trackSupport = support.clone();
        this.trackSelected = selected.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackInfo.class != obj.getClass()) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        return this.adaptive == trackInfo.adaptive && this.trackGroup.equals(trackInfo.trackGroup) && Arrays.equals(this.trackSupport, trackInfo.trackSupport) && Arrays.equals(this.trackSelected, trackInfo.trackSelected);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31)) * 31);
    }
}
