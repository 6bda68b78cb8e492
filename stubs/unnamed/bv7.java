// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bv7 {
    public static final bv7 INSTANCE = new bv7();
}
