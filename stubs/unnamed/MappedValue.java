// Stand-in for a renamed library value type: only the members the fragments call.
package unnamed;

public class MappedValue {
}
