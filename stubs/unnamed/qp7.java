// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class qp7 {
    public static final qp7 INSTANCE = new qp7();
}
