// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ep7 {
    public static final ep7 INSTANCE = new ep7();
}
