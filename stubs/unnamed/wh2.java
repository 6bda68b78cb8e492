// Stand-in for a renamed library function: only the members the fragments call.
package unnamed;

public class wh2 {
    public Object apply_2(Object input) {
        throw new UnsupportedOperationException();
    }
}
