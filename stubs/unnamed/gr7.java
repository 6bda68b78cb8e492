// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gr7 {
    public static final gr7 INSTANCE = new gr7();
}
