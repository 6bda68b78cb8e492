// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class iq7 {
    public static final iq7 INSTANCE = new iq7();
}
