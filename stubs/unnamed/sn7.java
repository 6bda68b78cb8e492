// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class sn7 {
    public static final sn7 INSTANCE = new sn7();
}
