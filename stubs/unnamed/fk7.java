// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class fk7 {
    public static final fk7 INSTANCE = new fk7();
}
