// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class tt7 {
    public static final tt7 INSTANCE = new tt7();
}
