// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** A media item. */
public class PlayableItem {
}
