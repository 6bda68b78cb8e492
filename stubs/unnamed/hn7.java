// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class hn7 {
    public static final hn7 INSTANCE = new hn7();
}
