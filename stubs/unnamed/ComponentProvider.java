// Stand-in for a renamed library provider of a component: only the members the fragments call.
package unnamed;

public interface ComponentProvider {
    Object get();
}
