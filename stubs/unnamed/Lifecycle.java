// Stand-in for androidx.lifecycle (Lifecycle, as the minified app names it): only the members the fragments call.
package unnamed;

public abstract class Lifecycle {
    public abstract void addObserver(Object observer);
}
