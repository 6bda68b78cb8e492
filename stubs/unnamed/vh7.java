// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class vh7 {
    public static final vh7 INSTANCE = new vh7();
}
