// Stand-in for Glide (a renamed ModelCache.ModelKey): only the members the fragments call.
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

/** A cache key for one model; obtain reuses keys given back to pool. */
public final class ModelKey {
    public static final ArrayDeque pool = new ArrayDeque();
    public Model model;

    public static ModelKey obtain(Model model) {
        ModelKey key;
        synchronized (pool) {
            key = (ModelKey) pool.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && Objects.equals(model, ((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
