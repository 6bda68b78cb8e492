// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class pk7 {
    public static final pk7 INSTANCE = new pk7();
}
