// Stand-in for a renamed library default factory: only the members the fragments call.
package unnamed;

public class DefaultFactory {
}
