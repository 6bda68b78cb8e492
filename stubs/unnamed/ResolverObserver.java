// Stand-in for a renamed library class (a ContentResolver observer): only the members the fragments call.
package unnamed;

public class ResolverObserver {
}
