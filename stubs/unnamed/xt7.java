// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xt7 {
    public static final xt7 INSTANCE = new xt7();
}
