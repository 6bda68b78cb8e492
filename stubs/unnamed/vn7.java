// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class vn7 {
    public static final vn7 INSTANCE = new vn7();
}
