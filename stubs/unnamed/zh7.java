// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class zh7 {
    public static final zh7 INSTANCE = new zh7();
}
