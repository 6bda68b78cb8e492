// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ex7 {
    public static final ex7 INSTANCE = new ex7();
}
