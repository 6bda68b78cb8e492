// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gm7 {
    public static final gm7 INSTANCE = new gm7();
}
