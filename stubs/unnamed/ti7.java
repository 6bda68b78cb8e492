// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ti7 {
    public static final ti7 INSTANCE = new ti7();
}
