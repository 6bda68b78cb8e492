// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class qt7 {
    public static final qt7 INSTANCE = new qt7();
}
