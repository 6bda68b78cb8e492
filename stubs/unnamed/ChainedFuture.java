// Stand-in for Guava (AbstractFuture, renamed): only the members the fragments call.
package unnamed;

public class ChainedFuture {
    public volatile Object state;
}
