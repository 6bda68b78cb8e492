// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class tm7 {
    public static final tm7 INSTANCE = new tm7();
}
