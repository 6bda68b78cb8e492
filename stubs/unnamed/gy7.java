// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gy7 {
    public static final gy7 INSTANCE = new gy7();
}
