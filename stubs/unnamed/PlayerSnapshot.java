// Stand-in for androidx.media3 session (PlayerInfo, renamed): only the members the fragments call.
package unnamed;

/** The state of a player at one moment, field by field in the order the library lists them. */
public class PlayerSnapshot {
    public final Object[] fields;

    public PlayerSnapshot(Object... fields) {
        this.fields = fields;
    }
}
