// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class mh7 {
    public static final mh7 INSTANCE = new mh7();
}
