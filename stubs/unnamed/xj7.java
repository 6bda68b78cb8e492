// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xj7 {
    public static final xj7 INSTANCE = new xj7();
}
