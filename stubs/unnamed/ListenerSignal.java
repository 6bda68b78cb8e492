// Stand-in for androidx.media3 (ExoPlayer, a renamed listener event lambda, one class for several kinds): only the members the fragments call.
package unnamed;

/** An analytics signal of the given kind. */
public class ListenerSignal {
    public final int kind;

    public ListenerSignal(int kind) {
        this.kind = kind;
    }
}
