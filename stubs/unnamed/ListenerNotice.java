// Stand-in for androidx.media3 (ExoPlayer, a renamed listener event lambda, one class for several kinds): only the members the fragments call.
package unnamed;

/** An analytics notice of the given kind. */
public class ListenerNotice {
    public final int kind;

    public ListenerNotice(int kind) {
        this.kind = kind;
    }
}
