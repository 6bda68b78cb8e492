// Stand-in for androidx.media3 (CuesWithTiming, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List<SubtitleCue> cues;

    public TimedCues(long startTimeUs, long durationUs, List<SubtitleCue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
