// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xr7 {
    public static final xr7 INSTANCE = new xr7();
}
