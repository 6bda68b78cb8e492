// Stand-in for androidx.emoji2 (EmojiCompat, renamed): only the members the fragments call.
package unnamed;

public class EmojiRegistry {
    /** The installed instance, or null before one is set up. */
    public static volatile EmojiRegistry instance;

    public static EmojiRegistry get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public void load() {
    }
}
