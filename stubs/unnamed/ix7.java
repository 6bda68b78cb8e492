// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ix7 {
    public static final ix7 INSTANCE = new ix7();
}
