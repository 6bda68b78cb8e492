// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ml7 {
    public static final ml7 INSTANCE = new ml7();
}
