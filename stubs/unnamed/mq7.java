// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class mq7 {
    public static final mq7 INSTANCE = new mq7();
}
