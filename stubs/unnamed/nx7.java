// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class nx7 {
    public static final nx7 INSTANCE = new nx7();
}
