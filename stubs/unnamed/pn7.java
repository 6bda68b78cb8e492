// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class pn7 {
    public static final pn7 INSTANCE = new pn7();
}
