// Stand-in for a library entry registry (renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EntryRegistry {
    public final Set<QueuedEntry> entries = Collections.synchronizedSet(new HashSet<>());
}
