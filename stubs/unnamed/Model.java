// Stand-in for Glide (a renamed GlideUrl): only the members the fragments call.
package unnamed;

/** A URL model that images are loaded from. */
public class Model {
}
