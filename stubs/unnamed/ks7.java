// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ks7 {
    public static final ks7 INSTANCE = new ks7();
}
