// Stand-in for kotlin-reflect (minified, a holder of predefined JavaTypeQualifiers): only the members the fragments call.
package unnamed;

public abstract class zt4 {
    public static final ra3 b = new ra3();
}
