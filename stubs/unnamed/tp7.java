// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class tp7 {
    public static final tp7 INSTANCE = new tp7();
}
