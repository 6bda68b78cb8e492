// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class lm7 {
    public static final lm7 INSTANCE = new lm7();
}
