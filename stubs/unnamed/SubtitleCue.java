// Stand-in for androidx.media3 (Cue, renamed): only the members the fragments call.
package unnamed;

public class SubtitleCue {
    public final CharSequence text;

    public SubtitleCue(CharSequence text) {
        this.text = text;
    }
}
