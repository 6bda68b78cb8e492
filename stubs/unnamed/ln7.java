// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ln7 {
    public static final ln7 INSTANCE = new ln7();
}
