// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class uq7 {
    public static final uq7 INSTANCE = new uq7();
}
