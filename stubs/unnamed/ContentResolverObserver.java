// Stand-in for a renamed library class (a ContentResolver observer bound to its factory): only the members the fragments call.
package unnamed;

public class ContentResolverObserver extends ResolverObserver {
    public final ContentResolverObserverFactory factory;

    public ContentResolverObserver(ContentResolverObserverFactory factory) {
        this.factory = factory;
    }
}
