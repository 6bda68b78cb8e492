// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class hh7 {
    public static final hh7 INSTANCE = new hh7();
}
