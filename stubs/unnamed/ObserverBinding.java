// Stand-in for androidx.lifecycle (LiveData.LifecycleBoundObserver, renamed): only the members the fragments call.
package unnamed;

/** An observer bound to the owner whose lifecycle it follows. */
public class ObserverBinding {
    public final LifecycleHost owner;

    public ObserverBinding(LifecycleHost owner) {
        this.owner = owner;
    }

    public boolean isAttachedTo(LifecycleHost other) {
        return owner == other;
    }
}
