/*
 * Pairs a reference queue with a synchronized set, so several threads can add and remove
 * references.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public final Set references = Collections.synchronizedSet(new HashSet());

    public ReferenceTracker() {
    }
}
