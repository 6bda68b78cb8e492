// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class wu7 {
    public static final wu7 INSTANCE = new wu7();
}
