// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class sx7 {
    public static final sx7 INSTANCE = new sx7();
}
