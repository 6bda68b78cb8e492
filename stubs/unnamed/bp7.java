// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bp7 {
    public static final bp7 INSTANCE = new bp7();
}
