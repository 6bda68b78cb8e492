// Stand-in for Glide (a renamed ModelCache): only the members the fragments call.
package unnamed;

/** The cache of models keyed by ModelKey. */
public class ModelLruCache extends BoundedCache {
}
