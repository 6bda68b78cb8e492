// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class lk7 {
    public static final lk7 INSTANCE = new lk7();
}
