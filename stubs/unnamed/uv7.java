// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class uv7 {
    public static final uv7 INSTANCE = new uv7();
}
