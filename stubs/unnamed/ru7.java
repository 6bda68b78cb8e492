// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class ru7 {
    public static final ru7 INSTANCE = new ru7();
}
