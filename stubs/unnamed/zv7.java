// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class zv7 {
    public static final zv7 INSTANCE = new zv7();
}
