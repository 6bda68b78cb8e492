// Stand-in for Glide (Resource, minified): only the members the fragments call.
package unnamed;

public interface il5 {
}
