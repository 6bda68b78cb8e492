// Stand-in for a renamed library holder: only the members the fragments call.
package unnamed;

public class e61 {
    public Object b;
}
