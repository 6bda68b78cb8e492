// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gs7 {
    public static final gs7 INSTANCE = new gs7();
}
