// Stand-in for a renamed library store: only the members the fragments call.
package unnamed;

public interface Store {
}
