// Stand-in for androidx.media3 (common, a renamed PlaybackParameters): only the members the fragments call.
package unnamed;

/** Playback speed and pitch. */
public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
