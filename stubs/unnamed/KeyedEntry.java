// Stand-in for androidx.media3 (a renamed base of keyed metadata entries): only the members the fragments call.
package unnamed;

/** A metadata entry with a key. */
public abstract class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }
}
