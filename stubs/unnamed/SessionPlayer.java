// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** The session's player. */
public interface SessionPlayer extends MediaController {
    boolean isPlaying();
}
