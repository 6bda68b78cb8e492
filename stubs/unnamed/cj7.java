// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class cj7 {
    public static final cj7 INSTANCE = new cj7();
}
