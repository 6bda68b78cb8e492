// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class fz7 {
    public static final fz7 INSTANCE = new fz7();
}
