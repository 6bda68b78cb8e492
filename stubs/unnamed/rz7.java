// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class rz7 {
    public static final rz7 INSTANCE = new rz7();
}
