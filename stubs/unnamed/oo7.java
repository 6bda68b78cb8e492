// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class oo7 {
    public static final oo7 INSTANCE = new oo7();
}
