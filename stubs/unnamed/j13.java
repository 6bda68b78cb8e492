// Stand-in for a renamed library result handler: only the members the fragments call.
package unnamed;

public class j13 {
    public static void g(j13 handler, z03 result, int requestCode) {
        throw new UnsupportedOperationException();
    }
}
