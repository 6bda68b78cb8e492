// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ji7 {
    public static final ji7 INSTANCE = new ji7();
}
