// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class wx7 {
    public static final wx7 INSTANCE = new wx7();
}
