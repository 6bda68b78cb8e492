// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class qg7 {
    public static final qg7 INSTANCE = new qg7();
}
