// Stand-in for androidx.media3 (ExoPlayer, a renamed player that owns an analytics connection): only the members the fragments call.
package unnamed;

/** A player whose connection carries the analytics source. */
public class TaskHost {
    public Connection connection;

    /** The link from the player to its analytics source. */
    public static class Connection {
        public SourceWrapper source;
    }
}
