// Stand-in for AndroidX emoji2 (EmojiCompat, renamed): only the members the fragments call.
package unnamed;

public class EmojiProcessor {
    private static final EmojiProcessor INSTANCE = new EmojiProcessor();

    public static EmojiProcessor get() {
        return INSTANCE;
    }

    /** 0 loading, 1 loaded, 2 failed; nothing loads here. */
    public int loadState() {
        return 0;
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return text;
    }
}
