// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bn7 {
    public static final bn7 INSTANCE = new bn7();
}
