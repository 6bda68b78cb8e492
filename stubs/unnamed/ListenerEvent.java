// Stand-in for androidx.media3 (ExoPlayer, a renamed listener event lambda, one class for several kinds): only the members the fragments call.
// Event is media3's ListenerSet.Event, which DispatchAdapter implements.
package unnamed;

/** An analytics event of the given kind. */
public class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    /** Runs an event on one listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
