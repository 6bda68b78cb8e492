// Stand-in for a renamed library class (holds one object): only the members the fragments call.
package unnamed;

public class ObjectHolder {
    public Object value;
}
