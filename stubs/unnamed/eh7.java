// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class eh7 {
    public static final eh7 INSTANCE = new eh7();
}
