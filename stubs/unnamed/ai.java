// Stand-in for a renamed library predicate: only the members the fragments call.
package unnamed;

public interface ai {
    boolean test(Object value);
}
