// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class zn7 {
    public static final zn7 INSTANCE = new zn7();
}
