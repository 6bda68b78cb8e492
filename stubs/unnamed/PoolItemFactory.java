// Stand-in for Glide (a renamed FactoryPools.Factory, one class for several kinds): only the members the fragments call.
package unnamed;

/** Makes new pool objects of one kind. */
public class PoolItemFactory {
    public final int kind;

    public PoolItemFactory(int kind) {
        this.kind = kind;
    }
}
