// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.TypeRegistry ids, renamed) and androidx.media3
// (a renamed holder of the player analytics events are sent for; the same name serves both roles): only the members
// the fragments call.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Gives each key name a small id, the same one every time; also holds the object events are sent for. */
public final class KeyHasher {
    public final int kind;
    private final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    /** The object whose analytics source receives deferred events. */
    public Object host;

    public KeyHasher(int kind) {
        this.kind = kind;
    }

    public int getId(String keyName) {
        return this.ids.computeIfAbsent(keyName, name -> this.nextId.getAndIncrement());
    }
}
