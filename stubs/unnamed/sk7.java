// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class sk7 {
    public static final sk7 INSTANCE = new sk7();
}
