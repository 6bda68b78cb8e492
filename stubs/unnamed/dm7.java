// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class dm7 {
    public static final dm7 INSTANCE = new dm7();
}
