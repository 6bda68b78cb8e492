// Stand-in for a library cleaner's phantom reference (renamed): only the members the fragments call.
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** A reference kept in registry until it is dequeued; cleanup is what runs for it. */
public class TrackedReference extends PhantomReference<Object> {
    public final Set registry;
    public final Object cleanup;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set registry, Object cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
    }
}
