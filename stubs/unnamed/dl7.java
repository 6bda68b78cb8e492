// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class dl7 {
    public static final dl7 INSTANCE = new dl7();
}
