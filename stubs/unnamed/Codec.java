// Stand-in for a renamed library class (a codec with a default instance): only the members the fragments call.
package unnamed;

public class Codec {
    public static final Codec DEFAULT = new Codec(null);

    public final Codec base;

    public Codec(Codec base) {
        this.base = base;
    }
}
