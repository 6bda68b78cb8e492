// Stand-in for a renamed library value holder: only the members the fragments call.
package unnamed;

public class e60 {
    public Object a;
}
