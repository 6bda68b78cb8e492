// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class mu7 {
    public static final mu7 INSTANCE = new mu7();
}
