// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class iu7 {
    public static final iu7 INSTANCE = new iu7();
}
