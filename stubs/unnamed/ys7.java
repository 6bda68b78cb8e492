// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ys7 {
    public static final ys7 INSTANCE = new ys7();
}
