// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class tj7 {
    public static final tj7 INSTANCE = new tj7();
}
