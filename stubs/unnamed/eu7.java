// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class eu7 {
    public static final eu7 INSTANCE = new eu7();
}
