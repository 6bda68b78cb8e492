// Stand-in for Glide (a renamed FactoryPools.Poolable): only the members the fragments call.
package unnamed;

/** An object kept in a pool, with the checker that tells whether it was released. */
public interface PoolableItem {
    StateChecker getStateVerifier();
}
