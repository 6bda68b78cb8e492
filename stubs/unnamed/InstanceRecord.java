// Stand-in for a renamed library holder of one value: only the members the fragments call.
package unnamed;

public class InstanceRecord {
    public Object value;
}
