// Stand-in for a renamed library document scanner state: only the members the fragments call.
package unnamed;

public class zg0 {
    public Object d;
    public qx4 e;
}
