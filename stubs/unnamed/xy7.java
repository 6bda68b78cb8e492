// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class xy7 {
    public static final xy7 INSTANCE = new xy7();
}
