// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bk7 {
    public static final bk7 INSTANCE = new bk7();
}
