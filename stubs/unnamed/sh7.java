// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class sh7 {
    public static final sh7 INSTANCE = new sh7();
}
