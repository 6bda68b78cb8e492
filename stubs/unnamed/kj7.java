// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class kj7 {
    public static final kj7 INSTANCE = new kj7();
}
