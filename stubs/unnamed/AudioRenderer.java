// Stand-in for androidx.media3 (MediaCodecAudioRenderer, renamed): only the members the fragments call.
package unnamed;

public class AudioRenderer {
    public EventDispatcher eventDispatcher;

    /** AudioRendererEventListener.EventDispatcher: handler is the listener's Handler, or null. */
    public static class EventDispatcher {
        public Object handler;
    }
}
