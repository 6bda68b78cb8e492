// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ur7 {
    public static final ur7 INSTANCE = new ur7();
}
