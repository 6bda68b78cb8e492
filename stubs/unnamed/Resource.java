// Stand-in for Glide (Resource, renamed): only the members the fragments call.
package unnamed;

public interface Resource {
    Object get();
}
