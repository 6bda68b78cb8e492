// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xi7 {
    public static final xi7 INSTANCE = new xi7();
}
