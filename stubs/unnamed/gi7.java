// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gi7 {
    public static final gi7 INSTANCE = new gi7();
}
