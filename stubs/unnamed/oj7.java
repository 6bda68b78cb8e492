// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class oj7 {
    public static final oj7 INSTANCE = new oj7();
}
