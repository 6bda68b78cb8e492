// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ly7 {
    public static final ly7 INSTANCE = new ly7();
}
