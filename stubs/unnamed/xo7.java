// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xo7 {
    public static final xo7 INSTANCE = new xo7();
}
