// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ko7 {
    public static final ko7 INSTANCE = new ko7();
}
