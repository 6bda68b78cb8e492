// Stand-in for Guava (com.google.common.collect.Multimap, renamed): only the members the fragments call.
package unnamed;

public interface MultimapInterface {
}
