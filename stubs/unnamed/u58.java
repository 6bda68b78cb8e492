// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class u58 {
    public static final u58 INSTANCE = new u58();
}
