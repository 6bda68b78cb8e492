// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ty7 {
    public static final ty7 INSTANCE = new ty7();
}
