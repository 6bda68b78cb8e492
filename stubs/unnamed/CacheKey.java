// Stand-in for Glide (a renamed Key): only the members the fragments call.
package unnamed;

/** Something that can key a cache entry. */
public interface CacheKey {
}
