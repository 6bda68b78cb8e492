// Stand-in for androidx.media3 common (AudioAttributes.DEFAULT, renamed): only the members the fragments call.
package unnamed;

public class DefaultVolume {
    public static final DefaultVolume DEFAULT = new DefaultVolume();
}
