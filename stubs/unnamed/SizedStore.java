// Stand-in for a renamed library store of a fixed initial size: only the members the fragments call.
package unnamed;

public class SizedStore implements Store {
    public final int size;

    public SizedStore(int size) {
        this.size = size;
    }
}
