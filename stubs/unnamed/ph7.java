// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ph7 {
    public static final ph7 INSTANCE = new ph7();
}
