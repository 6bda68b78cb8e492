// Stand-in for ML Kit common (the firebase-encoders ObjectEncoder of one logging message type, minified): only the members the fragments call.
package unnamed;

public final class bq7 {
    public static final bq7 INSTANCE = new bq7();
}
