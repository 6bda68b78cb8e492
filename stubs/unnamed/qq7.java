// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class qq7 {
    public static final qq7 INSTANCE = new qq7();
}
