// Stand-in for a renamed library provider: only the members the fragments call.
package unnamed;

public interface aq0 {
    Object get();
}
