// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xl7 {
    public static final xl7 INSTANCE = new xl7();
}
