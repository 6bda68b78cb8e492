// Stand-in for Guava (SettableFuture as media3 session builds it, renamed): only the members the fragments call.
package unnamed;

public class SettableResult extends ItemRemover {
}
