// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ip7 {
    public static final ip7 INSTANCE = new ip7();
}
