// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class yq7 {
    public static final yq7 INSTANCE = new yq7();
}
