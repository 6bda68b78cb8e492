// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xp7 {
    public static final xp7 INSTANCE = new xp7();
}
