// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class jz7 {
    public static final jz7 INSTANCE = new jz7();
}
