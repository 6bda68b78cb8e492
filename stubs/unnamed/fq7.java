// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class fq7 {
    public static final fq7 INSTANCE = new fq7();
}
