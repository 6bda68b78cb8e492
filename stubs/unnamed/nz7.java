// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class nz7 {
    public static final nz7 INSTANCE = new nz7();
}
