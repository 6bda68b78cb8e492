// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ul7 {
    public static final ul7 INSTANCE = new ul7();
}
