// Stand-in for a renamed library value with an int: only the members the fragments call.
package unnamed;

public interface h44 {
    int k();
}
