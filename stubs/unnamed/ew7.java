// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ew7 {
    public static final ew7 INSTANCE = new ew7();
}
