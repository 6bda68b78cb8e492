/*
 * One LruCache shared across the process, limited to 16 entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class CacheHolder {
    public static final LruCache cache;

    static {
        LruCache lruCache = new LruCache<>(16);
        cache = lruCache;
    }
}
