// Stand-in for androidx.media3 (exoplayer, a renamed FormatHolder): only the members the fragments call.
package unnamed;

/** Holds the format read along with a sample. */
public class PlayerEvent {
    public final int kind;

    public PlayerEvent(int kind) {
        this.kind = kind;
    }

    /** Forgets the held format; this stand-in holds none. */
    public void clear() {
    }
}
