// Stand-in for a renamed library empty result: only the members the fragments call.
package unnamed;

public class o52 {
    public static final o52 a = new o52();
}
