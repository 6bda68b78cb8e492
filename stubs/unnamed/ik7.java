// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ik7 {
    public static final ik7 INSTANCE = new ik7();
}
