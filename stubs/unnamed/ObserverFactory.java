// Stand-in for a renamed library interface (makes ContentResolver observers): only the members the fragments call.
package unnamed;

public interface ObserverFactory {
    ResolverObserver newObserver(BundleAssets options);
}
