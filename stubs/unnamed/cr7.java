// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class cr7 {
    public static final cr7 INSTANCE = new cr7();
}
