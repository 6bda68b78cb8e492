// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xm7 {
    public static final xm7 INSTANCE = new xm7();
}
