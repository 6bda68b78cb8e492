// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class wz7 {
    public static final wz7 INSTANCE = new wz7();
}
