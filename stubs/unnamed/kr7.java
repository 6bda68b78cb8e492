// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class kr7 {
    public static final kr7 INSTANCE = new kr7();
}
