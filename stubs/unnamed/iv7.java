// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class iv7 {
    public static final iv7 INSTANCE = new iv7();
}
