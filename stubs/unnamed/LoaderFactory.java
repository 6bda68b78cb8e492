// Stand-in for Glide (a renamed model loader factory with its model cache): only the members the fragments call.
package unnamed;

/** Makes model loaders; cache is the model cache they share, or null. */
public class LoaderFactory {
    public Object cache;
}
