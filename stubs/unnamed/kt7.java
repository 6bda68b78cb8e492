// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class kt7 {
    public static final kt7 INSTANCE = new kt7();
}
