// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class gl7 {
    public static final gl7 INSTANCE = new gl7();
}
