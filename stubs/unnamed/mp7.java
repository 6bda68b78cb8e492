// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class mp7 {
    public static final mp7 INSTANCE = new mp7();
}
