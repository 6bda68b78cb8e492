// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bz7 {
    public static final bz7 INSTANCE = new bz7();
}
