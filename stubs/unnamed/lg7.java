// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class lg7 {
    public static final lg7 INSTANCE = new lg7();
}
