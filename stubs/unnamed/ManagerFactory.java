// Stand-in for Glide (RequestManagerRetriever.RequestManagerFactory, renamed): only the members the fragments call.
package unnamed;

public class ManagerFactory {
    public final int kind;

    public ManagerFactory(int kind) {
        this.kind = kind;
    }
}
