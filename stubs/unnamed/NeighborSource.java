// Stand-in for kotlin-reflect (DFS.Neighbors, renamed): only the members the fragments call.
package unnamed;

public interface NeighborSource {
    Iterable<Object> neighbors(Object node);
}
