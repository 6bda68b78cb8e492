// Stand-in for kotlin-reflect (minified, a holder of special names): only the members the fragments call.
package unnamed;

public abstract class d56 {
    public static final bf2 y = new bf2();
}
