// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class rw7 {
    public static final rw7 INSTANCE = new rw7();
}
