// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class lv7 {
    public static final lv7 INSTANCE = new lv7();
}
