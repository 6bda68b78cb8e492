// Stand-in for androidx.media3 (Cue.Builder, renamed): only the members the fragments call.
package unnamed;

import android.graphics.Bitmap;

public class WebvttCueBuilder {
    public CharSequence text;
    public Bitmap bitmap;

    public SubtitleCue build() {
        return new SubtitleCue(text);
    }
}
