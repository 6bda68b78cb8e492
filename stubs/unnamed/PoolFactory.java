// Stand-in for Glide (a renamed FactoryPools): only the members the fragments call.
package unnamed;

/** create makes a pool of the given size whose new objects come from the factory. */
public abstract class PoolFactory {
    public static ObservableHolder create(int size, PoolItemFactory factory) {
        return new ObservableHolder(size, factory);
    }
}
