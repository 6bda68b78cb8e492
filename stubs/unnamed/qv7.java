// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class qv7 {
    public static final qv7 INSTANCE = new qv7();
}
