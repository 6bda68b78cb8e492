// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ht7 {
    public static final ht7 INSTANCE = new ht7();
}
