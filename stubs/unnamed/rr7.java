// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class rr7 {
    public static final rr7 INSTANCE = new rr7();
}
