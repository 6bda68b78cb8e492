// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class fj7 {
    public static final fj7 INSTANCE = new fj7();
}
