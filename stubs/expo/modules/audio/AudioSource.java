// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

/** Record naming where a track comes from. */
public class AudioSource {
    public String uri;

    public String getUri() {
        return uri;
    }
}
