// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class h68 {
    public static final h68 INSTANCE = new h68();
}
