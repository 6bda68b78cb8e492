// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class pm7 {
    public static final pm7 INSTANCE = new pm7();
}
