// Stand-in for androidx.media3 (Consumer of CuesWithTiming, renamed): only the members the fragments call.
package unnamed;

public interface CueOutput {
    void accept(TimedCues cues);
}
