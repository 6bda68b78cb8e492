// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ni7 {
    public static final ni7 INSTANCE = new ni7();
}
